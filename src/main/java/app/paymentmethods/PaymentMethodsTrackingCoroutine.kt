/*
 * Loads the cart via the view model's use cases and, when one is present, sends an
 * add-payment-info screen event with its total price and its items numbered by position.
 */
package app.paymentmethods

import analytics5.AddPaymentInfoAutoEvent
import app.animation.shape.ComponentHelpers
import app.cart.util.FunnelUtils
import cart2.Cart
import payment.checkout.PaymentMethodsViewModel

internal suspend fun PaymentMethodsViewModel.trackCartPaymentInfo() {
	// CheckoutDataLoader's load gives the cart (its interface types it Any?).
	val cart = useCases.load() as Cart? ?: return

	val payload = AddPaymentInfoAutoEvent(
		cart.totalPrice,
		ArrayList(cart.cartItems.mapIndexed { index, item -> FunnelUtils.toBasketItem(item, index) })
	)

	ComponentHelpers.sendScreenEvent(this, payload)
}
