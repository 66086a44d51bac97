package app.markets

import app.continuation2.MarketRepository
import market.MarketPlace

class MarketDataSource(
    private val repository: MarketRepository,
) {
    /**
     * EMBEDDED calls fetchMarketPlaces with remote = false; LOCAL reads stored MarketPlaces through
     * getMarketPlacesOrThrow.
     */
    @JvmName("fetchMarketsFrom")
    suspend fun fetchMarketsFrom(fromSource: RemoteLocalSource): Result<List<MarketPlace>> = when (fromSource) {
        RemoteLocalSource.REMOTE -> repository.fetchMarketPlaces(remote = true)
        RemoteLocalSource.EMBEDDED -> repository.fetchMarketPlaces(remote = false)
        RemoteLocalSource.LOCAL -> repository.getMarketPlacesOrThrow()
    }
}
