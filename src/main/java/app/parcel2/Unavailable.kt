package app.parcel2

/**
 * No usable next action came back for the payment.
 */
object Unavailable : PaymentResult()
