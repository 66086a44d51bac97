package app.payment.funnel

import app.parcel2.ParcelableEntity

/**
 * Carries a final result back into the funnel to resume it.
 *
 * Guess: the final result is the payment funnel result, a ParcelableEntity, as every other
 * funnelResult (PaymentEnded, Completed, PaymentCompleted) is.
 */
data class ResumeWithResult(val funnelResult: ParcelableEntity)
