/*
 * Builds the recycling link from the current market's base URL followed directly by a fixed path,
 * and fetches the market again on every call.
 */
package rx

import app.continuation2.MarketRepository

class RecyclingLinkProvider(
    private val marketsRepository: MarketRepository,
) : RecyclingLinkSource {
    override suspend fun fetchRecyclingLink(): String {
        val market = marketsRepository.getCurrentMarket()
        val recyclingUrl = market.baseUrl + RECYCLING_URL_PATH
        return recyclingUrl
    }

    private companion object {
        private const val RECYCLING_URL_PATH = "/e/recycling"
    }
}
