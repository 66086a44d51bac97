/*
 * Lays out one card for an available item as a clickable column holding a header, options, an
 * optional shipping estimate and an insurance option, each wired to one of the caller's callbacks.
 * A second composable pads a shake screen and hands it a remembered switch callback.
 */
package app.compose.animation

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.PaddingValues
import app.callbacks4.SwitchCallback
import app.cart6.AvailableItem
import app.providers2.ThemeDimens
import app.util8.ComposeHost
import app.scope.ScreenStyle
import buyback.shake.BuybackShakeBaseViewModel
import app.cart.util.ScreenComposables
import app.cart.util.CardComposables
import app.cart.util.CommonUtilsKt
import home.ui.content.AnalyticsMappers

@Composable
fun RevolveCardContent(
   onClick: () -> Unit,
   item: AvailableItem,
   onAction: () -> Unit,
   onChange: (Int) -> Unit,
   onLongPress: () -> Unit,
   onExtra: () -> Unit,
) {
   // Making the whole column clickable means a tap anywhere on the card calls onClick.
   Column(
      modifier = Modifier
         .fillMaxWidth()
         .clickable(onClick = onClick),
   ) {
      Spacer(modifier = Modifier.height(ThemeDimens.contentPadding))

      // The header's copy action is routed to onAction.
      CardComposables.ListingHeader(
         listingId = item.listingId,
         title = item.title,
         description = item.descriptions,
         modifier = Modifier.fillMaxWidth().padding(horizontal = ThemeDimens.contentPadding),
         onCopy = onAction
      )

      Spacer(modifier = Modifier.height(ThemeDimens.itemSpacing))

      CardComposables.ItemOptions(
         item = item,
         value = onChange,
         modifier = Modifier.fillMaxWidth().padding(horizontal = ThemeDimens.contentPadding)
      )

      Spacer(modifier = Modifier.height(ThemeDimens.contentPadding))

      // The shipping estimate appears only when the item's state is non-null, and dismissing it
      // calls onExtra.
      item.shippingEstimationState?.let { state ->
         AnalyticsMappers.ShippingEstimation(
            state = state,
            modifier = Modifier.fillMaxWidth(),
            onDismiss = onExtra,
         )
      }

      // onLongPress is handed to the insurance option here, not attached as a gesture on the card.
      CommonUtilsKt.InsuranceOption(
         item.insuranceOptionUiState,
         onLongPress, Modifier.fillMaxWidth()
      )
   }
}

@Composable
fun RevolveCardPaddedContent(
   paddings: PaddingValues,
   host: ComposeHost,
   state: MutableState<Any>,
   onClick: () -> Unit,
   viewModel: BuybackShakeBaseViewModel,
   style: MutableState<ScreenStyle>,
   modifier: Modifier,
) {
   // remember keyed on host and state keeps one SwitchCallback across recompositions and builds a
   // new one only when either key changes.
   val onLongPress = remember(host, state) { SwitchCallback(host, 11, state) }

   // Reading style.value here means that a change to the style state recomposes this screen with
   // the new screenStyle.
   ScreenComposables.ShakeScreen(
      onLongPress = onLongPress,
      onShowPhoneNumberScreen = onClick,
      viewModel = viewModel,
      screenStyle = style.value,
      modifier = modifier.padding(paddings),
   )
}
