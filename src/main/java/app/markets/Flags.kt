package app.markets

/**
 * Tells whether the current market is one of the allowed markets.
 */
interface Flags {
    suspend fun isAllowedMarket(): Boolean
}
