/*
 * Draws the KYC screen from the document state of a BaseLoadingScreen. A success state opens a
 * bottom sheet with a title, a description and one row per KYC item. Any other state shows a
 * centred loader. An error state also launches a one-off error toast through a remembered
 * ToastController. Back inside the sheet calls the caller's finish callback.
 */
package app.buyback.kyc

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.binding3.ErrorState
import app.binding3.KycItem
import app.binding3.SuccessState
import app.compose.ToastController
import buyback.bankdetails.BaseLoadingScreen
import app.design.components.CloseableBottomSheet
import com.jalnerio.design.system.widget.loading.RevolveProgressContent as Loader
import app.providers2.LocalTypography
import app.providers2.ThemeDimens
import app.resources5.IconResources
import app.revolve.list.RevolveListItemTrailingButton as RevolveListItemTrailing
import app.animation.visibility.VerticalPosition
import app.support2.CardStateContent
import ui.components.RevolveListItemState
import ui.components.TextStyle
import app.payments.actions.RevolveListItemLeadingIcon
import com.google.android.gms.internal.measurement.O1_2
import kotlinx.coroutines.launch

@Composable
fun KycItem.ItemRow() {
    val onClickActionButton = onClick
    // Verified rows get the success style, a check icon and no subtitle. Unverified rows get the
    // regular style, a warning icon and their subtitle.
    val themeSelection = if (isVerified) {
        TextStyle.Success
    } else {
        TextStyle.Regular
    }
    // The same onClick is given to the trailing chevron and to the whole row, so both run the same
    // action.
    val revolveListItemState = RevolveListItemState(
        title = title,
        // Hide the subtitle if the item is verified
        subtitle = subtitle.takeUnless { isVerified },
        trailingState = RevolveListItemTrailing(
            IconResources.chevronRightIcon,
            onClickActionButton
        ),
        leadingState = if (isVerified) {
            RevolveListItemLeadingIcon(
                IconResources.checkInCircleIcon
            )
        } else {
            RevolveListItemLeadingIcon(
                IconResources.warningIcon
            )
        },
        onClick = onClickActionButton,
        enabled = true,
        theme = themeSelection
    )
    CardStateContent(revolveListItemState)
}

@Composable
fun LoadingHeader(modifier: Modifier) {
    Box(
        modifier = modifier.fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        Loader()
    }
}

@Composable
fun Screen(
    viewModel: BaseLoadingScreen,
    onFinish: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Remembered so a single controller survives recompositions and the error effect always
    // reaches the same toast host.
    val toastController = remember { ToastController() }
    // Reading the collected value makes Screen recompose on every documentState emission.
    val state = viewModel.documentState.collectAsState().value
    O1_2.e {
        // An error still shows the loader underneath; the error itself appears only as a toast.
        when (state) {
            is SuccessState -> BottomSheet(state, onFinish)
            is ErrorState -> {
                LoadingHeader(modifier)
                ListenForRequest(state, toastController)
            }
            else -> LoadingHeader(modifier)
        }
    }
}

@Composable
fun BottomSheet(
    state: SuccessState,
    onDismiss: () -> Unit
) {
    CloseableBottomSheet(position = VerticalPosition.BOTTOM) {
        // Back presses while the sheet is shown call onDismiss instead of the default back
        // handling.
        BackHandler(onBack = onDismiss)
        Content(state, Modifier)
    }
}

@Composable
fun Content(
    state: SuccessState,
    modifier: Modifier
) {
    Column(
        modifier = modifier.padding(ThemeDimens.horizontalPadding, ThemeDimens.verticalPadding),
        verticalArrangement = Arrangement.spacedBy(ThemeDimens.verticalPadding)
    ) {
        O1_2.d(
            text = state.screenTitle,
            style = LocalTypography.current.headline
        )
        O1_2.d(
            text = state.description,
            style = LocalTypography.current.body
        )
        // Each element is cast to KycItem, so a list holding any other type throws while
        // composing.
        state.kycItems.forEach {
            (it as KycItem).ItemRow()
        }
    }
}

@Composable
fun ListenForRequest(
    errorState: ErrorState,
    toastController: ToastController
) {
    val scope = rememberCoroutineScope()
    // Keyed on errorState, so the toast is shown once per distinct error and not again on
    // recompositions with an equal state.
    LaunchedEffect(errorState) {
        // Launched in the remembered scope rather than the effect's own, so a new error key does
        // not cancel a toast job that is already running.
        scope.launch(
            block = LoadKycCoroutine(
                handler = toastController,
                errorState = errorState
            )
        )
    }
}
