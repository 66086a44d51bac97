package payment.checkout

import app.channel.ResultChannelHolder
import event.SingleUseEvent

/**
 * Emits an empty coupon event on the coupon channel.
 */
internal suspend fun refreshCheckout(owner: PaymentMethodsViewModel) {
    val paymentChannel = owner.couponEmitter as ResultChannelHolder
    // A null payload clears the held coupon and makes the receiver's kind 1 handler refresh the
    // methods without applying a coupon.
    paymentChannel.receiveEvent(SingleUseEvent(null))
}
