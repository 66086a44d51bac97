package app.markets

import app.continuation2.MarketRepository
import market.MarketPlace

class MarketDataSource(
    private val repository: MarketRepository,
) {
    /**
     * LOCAL reads the stored MarketPlaces (fetchMarketPlaces with remote = false); EMBEDDED reads the
     * bundled ones through getMarketPlacesOrThrow (the cases' order of SourceKindOrdinals).
     */
    @JvmName("fetchMarketsFrom")
    suspend fun fetchMarketsFrom(fromSource: RemoteLocalSource): Result<List<MarketPlace>> = when (fromSource) {
        RemoteLocalSource.REMOTE -> repository.fetchMarketPlaces(remote = true)
        RemoteLocalSource.LOCAL -> repository.fetchMarketPlaces(remote = false)
        RemoteLocalSource.EMBEDDED -> repository.getMarketPlacesOrThrow()
    }
}
