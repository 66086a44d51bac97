/*
 * Pairs a success flag with an optional web redirection step.
 */
package app.parcel2

data class PaymentConfirmation(
    val isSuccess: Boolean,
    val nextAction: Web?
)
