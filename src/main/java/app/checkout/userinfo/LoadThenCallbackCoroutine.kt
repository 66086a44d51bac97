package app.checkout.userinfo

import cart2.Cart

/**
 * Refreshes checkout, then invokes the callback with the current cart.
 */
suspend fun UserInfoViewModel.loadThenCallback(callback: ((Cart?) -> Unit)?) {
  // Forces a refresh before the callback, so the callback gets the cart after reload.
  CheckoutNavigator.navigate(this, null, true)
  callback?.invoke(cart)
}
