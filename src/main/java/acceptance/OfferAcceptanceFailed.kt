package acceptance

/**
 * Accepting the buyback offer failed.
 */
data object OfferAcceptanceFailed
