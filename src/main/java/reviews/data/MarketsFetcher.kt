package reviews.data

import app.continuation2.MarketRepository

class MarketsFetcher(
    private val marketsRepository: MarketRepository,
) : Flags {
    /**
     * Reads the current market on each call; nothing is cached here.
     */
    override suspend fun fetchMarkets(): String {
        return marketsRepository.getCurrentMarket().webUrls.baseUrl
    }
}
