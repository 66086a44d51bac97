package app.checkout.address

/**
 * Submitting the order failed before an address could be selected for the payment.
 */
data object PaymentFailed : StateBase()
