/*
 * Fetches offer data for the given search parameters from the repository; getOrThrow turns a
 * failed result into an exception for the caller.
 */
package app.core.coroutine

import app.search.repository2.SearchRepository
import app.search8.SearchParams

class OfferDataFetcher(
    private val repository: SearchRepository,
) : OfferDataSource {
    override suspend fun fetchData(params: SearchParams) = repository.fetchConfigAsync(params).getOrThrow()
}
