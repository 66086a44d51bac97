/*
 * Error state carrying a payment problem detail, which is also returned as its cause.
 */
package app.flow.state

import com.jalnerio.data.models.payment.PaymentProblemDetail

data class PaymentError(val exception: PaymentProblemDetail) : ErrorState() {
    override fun getCause(): Throwable = exception
}
