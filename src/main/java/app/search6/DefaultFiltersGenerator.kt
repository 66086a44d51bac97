package app.search6

import app.facet.FilterFacetSelected

/**
 * Builds the default filter selection of a search (for the query, the user's entitlements and the
 * current selection); OfferFilterUseCase compares the selection with it.
 */
interface DefaultFiltersGenerator {
    suspend fun search(query: String?, user: String, filters: Set<FilterFacetSelected>): List<FilterFacetSelected>
}
