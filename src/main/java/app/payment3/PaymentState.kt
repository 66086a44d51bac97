package app.payment3

/**
 * A state of a payment in progress ([Retry], [PaymentEnded]).
 */
abstract class PaymentState
