package app.parcel2

import app.mapper.PaymentModel

data class PaymentAuthorise(
    val issuerUrl: String?,
    val paymentData: String?,
    val isSuccess: Boolean,
    val redirect3d: Boolean
) : PaymentModel {

    // Flags come first in the hash and the text form, ahead of the constructor order.
    override fun hashCode(): Int {
        // Hash starts from the flags, then nullable strings count as 0 when absent.
        var result = isSuccess.hashCode()
        result = result * 31 + redirect3d.hashCode()
        result = result * 31 + (issuerUrl?.hashCode() ?: 0)
        result = result * 31 + (paymentData?.hashCode() ?: 0)
        return result
    }

    /**
     * Lists the flags first, unlike the constructor order.
     */
    override fun toString(): String =
        "PaymentAuthorise(isSuccess=$isSuccess, redirect3d=$redirect3d, issuerUrl=$issuerUrl, paymentData=$paymentData)"
}
