package app.search6

import app.facet.FilterFacetSelected
import app.search8.SearchParams
import app.search.repository2.SearchRepository

/**
 * Adapts the UI-facing search call onto the shared SearchRepository by packing its arguments into
 * SearchParams: the filter list's default selection (DefaultFiltersGenerator, which OfferFilterUseCase and
 * ProductFiltersInteractor resolve).
 */
class ProductSearchRepository(
    private val repository: SearchRepository
) : DefaultFiltersGenerator {

    /**
     * The filter set is passed through unchanged as the search's filters; an empty set is
     * forwarded as is. The second argument is the landing the filters run on (empty for a direct search).
     */
    // Guess: the default selection is the search's facets with nothing picked (the repository's facet query).
    override suspend fun search(query: String?, sort: String, filters: Set<FilterFacetSelected>) =
        repository.searchFacets(
            SearchParams(
                search = query.orEmpty(),
                landingId = sort.ifEmpty { null },
                userFilters = filters
            )
        ).getOrThrow()
}
