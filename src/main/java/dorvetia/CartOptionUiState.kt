/*
 * Holds a title and the view states for the go-to-cart and continue-shopping buttons.
 */
package dorvetia

import app.util3.RevolveButtonViewState as ButtonViewState

data class CartOptionUiState(
    val title: String,
    val goToCartButton: ButtonViewState,
    val continueShoppingButton: ButtonViewState
)
