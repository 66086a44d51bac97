package app.paymentmethods

import checkoutevents.AddPaymentInfoEvent
import app.cart.util.FunnelUtils
import payment.checkout.PaymentMethodsViewModel
import tracking.TrackingUtils

/**
 * Sends nothing when no cart loads. Item positions come from list order, starting at 0.
 */
internal suspend fun PaymentMethodsViewModel.trackCartPaymentInfo() {
	val cart = useCases.load() ?: return

	val payload = AddPaymentInfoEvent(
		cart.total,
		cart.items.mapIndexed { index, item -> FunnelUtils.toAnalyticsItem(item, index) }
	)

	TrackingUtils.sendEvent(this, payload)
}
