package app.search2

import app.core.base.FilterViewModel
import app.facet.FilterFacet
import app.facet.FilterFacetSelected
import app.filters.ui.FilterInfo

/**
 * Loading methods for the filter list screen (FilterViewModel delegates to it): the available
 * filters, their list items, a reset to the default selection, and whether the selection is the
 * default one.
 */
interface SearchDataSource {
    suspend fun loadFilters(
        query: String,
        filterInfo: FilterInfo,
        filters: List<FilterFacet>,
        selected: Set<FilterFacetSelected>,
        filterViewModel: FilterViewModel,
    ): List<Any>

    suspend fun fetchFilters(query: String, category: String, selected: Set<FilterFacetSelected>): List<FilterFacet>

    suspend fun fetchCityFilters(query: String, category: String, selected: Set<FilterFacetSelected>): List<Any>

    suspend fun searchProducts(
        query: String,
        selected: Set<FilterFacetSelected>,
        filters: List<FilterFacet>,
        category: String,
    ): Boolean
}
