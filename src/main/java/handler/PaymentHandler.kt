package handler

/**
 * Handler of the checkout's coupon channel: it is called with each event the channel delivers
 * (the payment methods screen's kind 1 CheckoutActionLambda).
 */
typealias PaymentHandler = (Any?) -> Unit
