/*
 * Funnel action for a retry, carrying an optional problem detail as its reason.
 */
package app.payment.funnel

import com.jalnerio.data.models.payment.PaymentProblemDetail

data class Retry(val reason: PaymentProblemDetail?) : FunnelAction()
