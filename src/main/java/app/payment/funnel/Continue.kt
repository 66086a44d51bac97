package app.payment.funnel

import app.parcel2.ParcelableEntity

/**
 * Moves the funnel forward carrying the final result.
 *
 * Guess: the final result is the payment funnel result, a ParcelableEntity, as every other
 * funnelResult (PaymentEnded, Completed, PaymentCompleted) is.
 */
data class Continue(val result: ParcelableEntity) : FunnelAction()
