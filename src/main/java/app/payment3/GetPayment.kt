/*
 * A PaymentState that holds a redirect URL and its payment id.
 */
package app.payment3

public data class GetPayment(
    val redirectUrl: String,
    val paymentId: String,
) : PaymentState()
