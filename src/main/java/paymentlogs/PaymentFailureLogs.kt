package paymentlogs

import app.logging5.PaymentLogger
import app.parcel2.PaymentId
import com.jalnerio.data.models.payment.PaymentProblemDetail

/**
 * Logs a failed payment step at ERROR level, with the problem returned by the payment API (if
 * any) as the cause and the payment id as the "transaction.id" attribute.
 */
fun PaymentLogger.logPaymentFailure(message: String, problemDetail: PaymentProblemDetail?, paymentId: PaymentId) {
    error(message, problemDetail) {
        it.putAttribute(paymentId.value, "transaction.id")
    }
}
