package app.markets

import app.continuation2.MarketRepository
import market.MarketPlace

class MarketDataSource(
    private val repository: MarketRepository,
) {
    /**
     * HYBRID calls fetchMarketPlaces with remote = false; LOCAL reads stored MarketPlaces through
     * getMarketPlacesOrThrow.
     */
    suspend fun fetchMarketsFrom(source: MarketFetchSource): Result<List<MarketPlace>> = when (source) {
        MarketFetchSource.REMOTE -> repository.fetchMarketPlaces(remote = true)
        MarketFetchSource.HYBRID -> repository.fetchMarketPlaces(remote = false)
        MarketFetchSource.LOCAL -> repository.getMarketPlacesOrThrow()
    }
}
