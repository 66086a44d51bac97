/*
 * Signal holding the issuer URL and payment data for a 3DS redirect.
 */
package app.coroutines6

data class ThreeDSRedirectionRequired(
    val redirectionUrl: String,
    val paymentData: String
) : AbstractSignal()
