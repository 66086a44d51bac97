package app.cart

import app.checkout5.CartViewModel
import swap.state.SwapCartSuccess

/**
 * Shows the cart of a loaded checkout state on the cart screen (the checkout state collectors).
 */
fun collectCheckout(viewModel: CartViewModel, data: SwapCartSuccess) {
    viewModel.cartContent = data.cart
    viewModel.mutableCart.value = data.cart
}
