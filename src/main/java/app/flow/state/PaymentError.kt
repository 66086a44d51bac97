package app.flow.state

import com.jalnerio.data.models.payment.PaymentProblemDetail

/**
 * Error state carrying the PaymentProblemDetail returned by a payment.
 */
data class PaymentError(override val exception: PaymentProblemDetail) : ErrorState()
