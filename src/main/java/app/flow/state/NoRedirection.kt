/*
 * PaymentProcessor.createPayment returns this state when the created payment has no web
 * redirection. It carries the payment id, the skip-authorize flag and both gateway references from
 * the creation result.
 */
package app.flow.state

import app.parcel2.PaymentId

class NoRedirection(
    val paymentId: PaymentId,
    val skipAuthorize: Boolean,
    val gatewayReference: String?,
    val gatewayTokenReference: String?
) : SealedState() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NoRedirection) return false

        if (paymentId != other.paymentId) return false
        if (skipAuthorize != other.skipAuthorize) return false
        if (gatewayReference != other.gatewayReference) return false
        if (gatewayTokenReference != other.gatewayTokenReference) return false

        return true
    }

    override fun hashCode(): Int {
        // Folds the four fields in declaration order with multiplier 31, matching equals, so equal
        // states hash alike; a null gateway reference adds 0.
        var result = paymentId.hashCode()
        result = 31 * result + skipAuthorize.hashCode()
        result = 31 * result + (gatewayReference?.hashCode() ?: 0)
        result = 31 * result + (gatewayTokenReference?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "NoRedirection(paymentId=$paymentId, skipAuthorize=$skipAuthorize, gatewayReference=$gatewayReference, gatewayTokenReference=$gatewayTokenReference)"
    }
}
