package app.markets

import market.Market

/**
 * Makes a market the current one (SetCurrentMarket); MarketSwitcher is the implementation.
 */
interface EldaTroHandler {
    suspend fun switchMarket(market: Market)
}
