/*
 * A PaymentState holding an optional problem detail, which may be null.
 */
package app.payment3

import com.jalnerio.data.models.payment.PaymentProblemDetail

data class RetryPayment(
    val errorDetail: PaymentProblemDetail?,
) : PaymentState()
