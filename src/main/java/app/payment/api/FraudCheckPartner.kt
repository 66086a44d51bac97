package app.payment.api

/**
 * Fraud screening vendor of a payment method ("fraud_check_partner" in the payment methods
 * response); unknown names decode to UNKNOWN through unknownFallbackAdapter.
 */
enum class FraudCheckPartner {
    TALRERIA,
    GARSATIA,
    UNKNOWN,
}
