/*
 * Success variant of CheckoutRecapUiState, bundling the recap sections and call-to-action button
 * state. The shipping, billing and order summary items are always present. The info block, user
 * info, delivery method and unavailable-products title are nullable.
 */
package fileinfo

import app.alert.InfoBlockState
import app.grid.GridCellModel
// Guess: the lost app.ui.button.ButtonState is the design system button state (enabled, loading).
import app.revolve.button.RevolveButtonState as ButtonState

data class CheckoutRecapSuccessState(
    val infoBlockState: InfoBlockState?,
    val shippingItem: CheckoutRecapItemUiState,
    val billingItem: CheckoutRecapItemUiState,
    val userInfoItem: CheckoutRecapItemUiState?,
    val deliveryMethodItem: CheckoutRecapItemUiState?,
    val orderSummary: CheckoutRecapItemUiState,
    val ctaState: ButtonState,
    val unAvailableProductTitle: String?,
    val footerTitle: String,
    val footerTitleLinks: GridCellModel,
) : CheckoutRecapUiState()
