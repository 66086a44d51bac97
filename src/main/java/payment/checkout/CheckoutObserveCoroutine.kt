package payment.checkout

import app.channel.ResultChannelHolder

/**
 * Hands the coupon events to the handler that applies them to the payment methods.
 */
internal suspend fun observeCheckout(owner: PaymentMethodsViewModel) {
    val paymentChannel = owner.couponReceiver as ResultChannelHolder
    // Suspends while each coupon event is delivered to the kind 1 handler.
    paymentChannel.receiveEvent(CheckoutActionLambda(owner, 1))
}
