package cart

/**
 * Answer of a payment authorisation: whether it succeeded, and for a 3DS check the issuer page
 * to open ([issuerUrl]) with the [paymentData] to send back.
 */
data class PaymentAuthorisation(
    val isSuccess: Boolean,
    val issuerUrl: String?,
    val redirect3d: Boolean,
    val paymentData: String?,
)
