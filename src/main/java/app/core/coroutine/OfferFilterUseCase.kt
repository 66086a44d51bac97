/*
 * Reports whether the user's selections equal the generated default filters, after dropping
 * selections that have neither values nor stats before the == comparison.
 */
package app.core.coroutine

import app.facet.FilterFacetSelected
import app.search6.DefaultFiltersGenerator

class OfferFilterUseCase(
    private val generateDefaultFilters: DefaultFiltersGenerator,
) : OfferFilterCheck {
    override suspend fun filterVisibleOffers(
        query: String?,
        user: String,
        filters: Set<FilterFacetSelected>,
    ): Boolean = filters.toList()
        .filter { it.values.isNotEmpty() || it.hasStats() } == generateDefaultFilters.search(query, user, filters)
}
