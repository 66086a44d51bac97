/*
 * Runs the continue step: it shows progress, obtains a cart, submits the order, then sends a
 * message with the returned customer address id and applies the cart that comes back. Both early
 * returns and the normal end switch progress off again.
 */
package app.checkout

import app.checkout.address.AddressSelectedSuccess
import app.checkout.address.CartNotValidForPayment
import app.checkout.address.PaymentFailed
import app.checkout.address.PaymentHasStarted
import app.checkout.address.ResultFailed
import app.checkout.navigator.CheckoutNavigator
import app.checkout.userinfo.UserInfoViewModel
import app.resources10.R
import cart2.Cart

suspend fun UserInfoViewModel.checkoutContinuation() {
    CheckoutNavigator.updateLoadingState(this, withProgress = true)
    // Use the cached cart, loading it only when none is held yet
    val cart: Cart = this.cart ?: CheckoutNavigator.loadCart(
        this,
        null,
        false
    ) ?: run {
        showError(res.getString(R.string.error_message_default), "")
        CheckoutNavigator.updateLoadingState(this, withProgress = false)
        return
    }

    // The when below is used as an expression with no else, so these two result types must cover
    // every submitOrder outcome.
    val result = useCases.submitOrder(cart, userInfoBuilderFlow)
    val submitOrderSuccess = when (result) {
        is AddressSelectedSuccess -> result
        is PaymentFailed -> {
            showError(res.getString(R.string.error_message_default), "")
            CheckoutNavigator.updateLoadingState(this, withProgress = false)
            return
        }
    }.customerAddressId

    val sendMessageResult = useCases.sendMessage(
        submitOrderSuccess,
        this
    )
    // Both cart-bearing results replace the cached cart, and only CartNotValidForPayment also
    // calls updateCart. ResultFailed keeps the old cart and shows an error.
    when (sendMessageResult) {
        is PaymentHasStarted -> this.cart =
            sendMessageResult.cart

        is CartNotValidForPayment -> {
            this.cart = sendMessageResult.cart
            updateCart(sendMessageResult.cart)
        }

        is ResultFailed -> showError(res.getString(R.string.error_message_default), "")
    }
    CheckoutNavigator.updateLoadingState(this, withProgress = false)
}
