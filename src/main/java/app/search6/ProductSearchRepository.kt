package app.search6

import app.search.params.SearchParams
import app.search.repository2.SearchRepository

/**
 * Adapts the UI-facing search call onto the shared SearchRepository by packing its arguments into
 * SearchParams.
 */
class ProductSearchRepository(
    private val repository: SearchRepository
) : BaseViewModel {

    /**
     * The filter set is passed through unchanged as preferred conditions; an empty set is
     * forwarded as is.
     */
    override suspend fun search(query: String, sort: String, filters: Set<String>) =
        repository.search(
            SearchParams(
                query = query,
                sort = sort,
                preferredConditions = filters
            )
        )
}
