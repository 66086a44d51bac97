package app.parcel2

/**
 * How a payment ended, as the payment service reports it (e.g. [Failure] with the error to show).
 */
abstract class PaymentResult
