/*
 * Renders a CartUiState as a lazy vertical list. Theme spacing sets the padding and the gaps, and
 * cartItems fills the rows, receiving the state and the event callback.
 */
package app.ui.screen

import android.support.v4.media.session.b_2
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.analytics8.AppScreen
import app.cart6.CartUiState
import app.providers2.ThemeDimens
import ui.style.ButtonVariation

@Composable
internal fun renderScreen(
    state: CartUiState,
    onUiEvent: (Any) -> Unit,
    modifier: Modifier
) {
    // It is not remembered, so it is rebuilt on every recomposition before being passed to
    // cartItems.
    val style = b_2.B(ButtonVariation.Default)
    // The padding is large horizontally and medium vertically, and consecutive items are separated
    // by the small spacing.
    LazyColumn(
        modifier = modifier,
        contentPadding = PaddingValues(
            horizontal = ThemeDimens.SpacingLarge,
            vertical = ThemeDimens.SpacingMedium
        ),
        verticalArrangement = Arrangement.spacedBy(ThemeDimens.SpacingSmall),
    ) {
        cartItems(state, onUiEvent, style)
    }
}

// OnBoardingViewModel.fromCode is in app/onboarding3/OnBoardingScreens.kt.
