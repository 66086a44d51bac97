/*
 * Returns the current market's legal team email from the locally loaded markets, or a fixed
 * fallback address when any step yields nothing.
 */
package app.account3

import app.common.currentMarket
import app.markets.MarketsLoader
import app.markets.RemoteLocalMode

internal class SupportEmailProvider(
    private val getMarkets: MarketsLoader
) : Effect {
    suspend fun perform() : String {
        return getMarkets
            .fetchMarketsBySource(RemoteLocalMode.LOCAL)
            .getOrNull()
            ?.currentMarket()?.emails?.legalTeam
            ?: "legal@shop.example"
    }
}
