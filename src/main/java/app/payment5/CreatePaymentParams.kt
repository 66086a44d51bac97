/*
 * Holds the inputs for creating a payment. The cancel URL and the channel are constants rather
 * than fields, but they still take part in the hash and the printed form.
 */
package app.payment5

/**
 * The nullable fields are the optional coupon, fingerprint, issuer, device and token values, and
 * the rest are required.
 */
data class CreatePaymentParams(
    val bmCode: String,
    val successUrl: String,
    val couponEncryptedId: String?,
    val couponAmount: Double?,
    val talreriaFingerprint: String?,
    val paymentMethodReference: String,
    val issuerId: String?,
    val garsatiaDeviceId: String?,
    val gatewayTokenReference: String?
) {
    // The fixed cancel URL and channel take part in the hash in their field order.
    override fun hashCode(): Int {
        // Each step multiplies by 31 and adds the next hash, with 0 for a null field. The
        // constants are the same in every instance, so they shift every hash alike and never set
        // two instances apart.
        var result = bmCode.hashCode() * 31 + "exampleapp-release://payment/cancel".hashCode()
        result = result * 31 + successUrl.hashCode()
        result = result * 31 + "android".hashCode()
        result = result * 31 + (couponEncryptedId?.hashCode() ?: 0)
        result = result * 31 + (couponAmount?.hashCode() ?: 0)
        result = result * 31 + (talreriaFingerprint?.hashCode() ?: 0)
        result = result * 31 + paymentMethodReference.hashCode()
        result = result * 31 + (issuerId?.hashCode() ?: 0)
        result = result * 31 + (garsatiaDeviceId?.hashCode() ?: 0)
        result = result * 31 + (gatewayTokenReference?.hashCode() ?: 0)
        return result
    }

    /**
     * Prints the two constants among the fields, so the text matches the request built from these
     * params.
     */
    override fun toString() = "CreatePaymentParams(" +
            "bmCode=$bmCode, " +
            "cancelUrl=exampleapp-release://payment/cancel, " +
            "successUrl=$successUrl, " +
            "channel=android, " +
            "couponEncryptedId=$couponEncryptedId, " +
            "couponAmount=$couponAmount, " +
            "talreriaFingerprint=$talreriaFingerprint, " +
            "paymentMethodReference=$paymentMethodReference, " +
            "issuerId=$issuerId, " +
            "garsatiaDeviceId=$garsatiaDeviceId, " +
            "gatewayTokenReference=$gatewayTokenReference" +
            ")"
}
