package app.payment.funnel

import app.parcel2.FinalResult

/**
 * Moves the funnel forward carrying the final result.
 */
data class Continue(val result: FinalResult) : FunnelAction()
