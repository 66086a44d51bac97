package app.channel

import app.parcel2.Valid
import event.SingleUseEvent
import handler.PaymentHandler
import kotlinx.coroutines.flow.MutableSharedFlow

// ResultReceiver/ResultSender (like the ResultChannel/ChannelSource the DI binds) are the lost names of
// CouponReceiver/CouponEmitter, the two sides its users inject.
class ResultChannelHolder : CouponReceiver, CouponEmitter {
    override var canRedirectToChromeCustomTabs: Valid? = null

    /**
     * The coupon currently held; payment/checkout reads it as coupon, PaymentMethodsViewModel as
     * canRedirectToChromeCustomTabs: one value under two names.
     */
    val coupon: Valid?
        get() = canRedirectToChromeCustomTabs

    /**
     * Coupon events; a null payload makes the receiver refresh the methods without applying a
     * coupon. Created with no replay or buffer, so emit suspends until a collector takes the event,
     * and events emitted before receiveEvent starts are lost.
     */
    val events = MutableSharedFlow<SingleUseEvent<Valid?>>()

    // Holds the coupon before passing the event on, so the checkout reload it triggers reads it.
    override suspend fun receiveEvent(event: SingleUseEvent<Valid?>) {
        canRedirectToChromeCustomTabs = event.content
        events.emit(event)
    }

    // Hands every coupon event to the handler; collecting never completes.
    override suspend fun receiveEvent(handler: PaymentHandler): Nothing =
        events.collect { event -> handler(event) }
}
