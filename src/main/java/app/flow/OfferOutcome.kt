package app.flow

/**
 * Outcome of a funnel offer request: an [OfferResult] with the offer, [OfferEmpty] when there is
 * no offer for the answers, or [OfferError] when the request failed. Sealed, as
 * BuyBackFunnelViewModel maps it in an exhaustive when.
 */
sealed interface OfferOutcome

/** No offer exists for the answers given. */
object OfferEmpty : OfferOutcome

/** The offer could not be fetched. */
object OfferError : OfferOutcome
