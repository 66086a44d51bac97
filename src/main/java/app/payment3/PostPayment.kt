/*
 * A PaymentState holding a payment id, a redirect URL and the payment data string.
 */
package app.payment3

public data class PostPayment(
    val paymentId: String,
    val redirectUrl: String,
    val paymentData: String,
) : PaymentState()
