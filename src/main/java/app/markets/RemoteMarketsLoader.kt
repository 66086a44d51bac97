/*
 * Fetches MarketPlaces from the remote source, giving null on failure.
 */
package app.markets

class RemoteMarketsLoader(
    private val owner: MarketSelector,
) {
    suspend fun fetchFromServer() = owner.getMarketPlaces.fetchMarketsFrom(RemoteLocalSource.REMOTE).getOrNull()
}
