/*
 * PaymentProcessor.createPayment returns this state when the creation result carries a web
 * redirection, pairing the new payment id with that redirection.
 */
package app.flow.state

import app.parcel2.ParcelableIdentifiable
import app.parcel2.PaymentId

class RedirectionRequired(
    val paymentId: PaymentId,
    val webRedirection: ParcelableIdentifiable
) : SealedState() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RedirectionRequired) return false

        // Equality and hash use both fields, so states for the same payment with different
        // redirections stay distinct.
        if (paymentId != other.paymentId) return false
        if (webRedirection != other.webRedirection) return false

        return true
    }

    override fun hashCode(): Int {
        var result = paymentId.hashCode()
        result = 31 * result + webRedirection.hashCode()
        return result
    }

    override fun toString(): String {
        return "RedirectionRequired(paymentId=$paymentId, webRedirection=$webRedirection)"
    }
}
