/*
 * Failure outcome of a payment confirmation, optionally carrying the problem detail reported for
 * it.
 */
package app.flow.state

import com.jalnerio.data.models.payment.PaymentProblemDetail

internal data class ConfirmationFailure(
    val paymentError: PaymentProblemDetail? = null,
) : ConfirmationResult() {
    override fun toString(): String = "Error(paymentError=$paymentError)"
}
