package app.channel

import app.parcel2.Valid
import handler.PaymentHandler

/**
 * Read side of the coupon channel: the coupon currently applied to the checkout, if any.
 */
interface CouponReceiver {
    val canRedirectToChromeCustomTabs: Valid?

    /** Hands each coupon event to [handler]; collecting never completes. */
    suspend fun receiveEvent(handler: PaymentHandler): Nothing
}
