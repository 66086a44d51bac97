/*
 * Bundles an original product with its replacement, the button states for the add-to-cart, cancel
 * and see-more actions, and a best-variant click callback.
 */
package app.checkout5

import app.util3.RevolveButtonViewState
import callbacks.ButtonUiState

internal data class CartOutOfStockWithReplacementOfferItem(
    val id: Long,
    val originalProduct: Product,
    val replacementProduct: Product,
    val onAddToCartUiState: RevolveButtonViewState,
    val onCancelUiState: RevolveButtonViewState,
    val onSeeMoreAlternativesUiState: ButtonUiState,
    val onClickBestVariant: () -> Unit,
)
