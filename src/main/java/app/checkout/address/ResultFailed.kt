package app.checkout.address

/**
 * Starting the payment failed.
 */
data object ResultFailed : ResultBase()
