package app.funnel

import app.flow.state.ErrorState
import app.flow.state.SealedState
import app.logging5.PaymentLogger

/**
 * Logs the outcome of a payment creation (the funnel result), with the swap's listing id when the
 * payment carries a swap.
 */
fun PaymentLogger.paymentFunnelResult(result: SealedState, sourcingListingId: String?) {
    // Guess: the lost helper's wording is not shown; error states go out as errors with their cause,
    // the other outcomes as info.
    val message = "Payment funnel result: ${result.javaClass.simpleName}"
    val attributes: app.logging.util.LogParameters.() -> Unit = {
        if (sourcingListingId != null) putAttribute(sourcingListingId, "transaction.swap.listing.id")
    }
    if (result is ErrorState) error(message, result.cause, attributes) else info(message, null, attributes)
}
