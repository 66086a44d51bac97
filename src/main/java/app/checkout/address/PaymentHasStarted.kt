package app.checkout.address

import cart2.Cart

/**
 * Success case when the [PaymentFunnelStarter] correctly starts the
 * payment funnel
 */
data class PaymentHasStarted(
    val cart: Cart,
) : ResultBase()
