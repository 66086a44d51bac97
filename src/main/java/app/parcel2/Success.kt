package app.parcel2

/**
 * The payment's next action is to show its success.
 */
object Success : PaymentResult()
