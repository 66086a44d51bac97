package app.payment.funnel

import app.parcel2.FinalResult

/**
 * Carries a final result back into the funnel to resume it.
 */
data class ResumeWithResult(val funnelResult: FinalResult)
