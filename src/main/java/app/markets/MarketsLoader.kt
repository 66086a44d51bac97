/*
 * Loads MarketPlaces from the remote, stored or bundled source and flattens their markets into one
 * list.
 */
package app.markets

import app.continuation2.MarketRepository
import market.Market

class MarketsLoader(
    private val repository: MarketRepository,
) {
    suspend operator fun invoke(remote: RemoteLocalSource): Result<List<Market>> {
        val marketPlaces = when (remote) {
            RemoteLocalSource.REMOTE -> repository.fetchMarketPlaces(remote = true)
            RemoteLocalSource.LOCAL -> repository.fetchMarketPlaces(remote = false)
            RemoteLocalSource.EMBEDDED -> repository.getMarketPlacesOrThrow()
        }
        // On success, the markets of all MarketPlaces are joined in order. On failure, the load's
        // exception is passed on in a new failed Result.
        return marketPlaces
            .getOrNull()
            ?.flatMap { it.markets }
            ?.run { Result.success(this) }
            ?: Result.failure(marketPlaces.exceptionOrNull()!!)
    }

    /** The same load, asked with the mode enum that most callers hold. */
    @JvmName("fetchMarketsBySource")
    suspend fun fetchMarketsBySource(source: RemoteLocalMode): Result<List<Market>> =
        invoke(RemoteLocalSource.valueOf(source.name))

    /**
     * This overload maps RemoteLocalMode by constant name, so both enums must share names or
     * valueOf throws IllegalArgumentException.
     */
    suspend operator fun invoke(source: RemoteLocalMode): Result<List<Market>> = fetchMarketsBySource(source)
}
