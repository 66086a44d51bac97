package app.core.coroutine

import app.search8.SearchParams

/**
 * Fetches the filters (facets) available for a search; OfferDataFetcher is the implementation,
 * over the search repository. Failures are thrown, not returned.
 */
interface OfferDataSource {
    suspend fun fetchData(params: SearchParams): Any?
}
