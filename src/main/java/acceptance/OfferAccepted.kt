package acceptance

/**
 * The buyback offer was accepted.
 */
data object OfferAccepted
