/*
 * Failed card confirmation state; the problem detail is null when none was available.
 */
package app.flow.state

import com.jalnerio.data.models.payment.PaymentProblemDetail

data class Failure(val exception: PaymentProblemDetail?): StateBaseB()
