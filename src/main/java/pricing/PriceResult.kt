package pricing

/**
 * Outcome of a buyback price estimate lookup: [PriceSuccess] with the price, or [PriceFailure].
 */
sealed interface PriceResult
