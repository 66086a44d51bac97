/*
 * Implements SearchDataSource by forwarding each method to one of four injected use cases, with no
 * state of its own. Some parameters are ignored or renamed on the way. Results are returned as the
 * use cases give them, except that the fetched filters are cast to a list of facets.
 */
package app.search2

import app.core.base.FilterViewModel
import app.core.coroutine.OfferDataSource as FetchAvailableFiltersUseCase
import app.core.coroutine.OfferFilterCheck as IsDefaultSelectedFiltersUseCase
import app.core.coroutine.OfferItemsBuilder as BuildFilterListItemsUseCase
import app.facet.FilterFacet
import app.facet.FilterFacetSelected
import app.filters.ui.FilterInfo
import app.search6.DefaultFiltersGenerator as GenerateDefaultFiltersUseCase
import app.search8.SearchParams

class ProductFiltersInteractor(
    private val fetchAvailableFiltersUseCase: FetchAvailableFiltersUseCase,
    private val isDefaultSelectedFiltersUseCase: IsDefaultSelectedFiltersUseCase,
    private val generateDefaultFiltersUseCase: GenerateDefaultFiltersUseCase,
    private val buildFilterListItemsUseCase: BuildFilterListItemsUseCase,
) : SearchDataSource {

    override suspend fun loadFilters(
        entitlements: String,
        serviceContext: FilterInfo,
        filterSegmentationFactors: List<FilterFacet>,
        filtersCategory: Set<FilterFacetSelected>,
        scope: FilterViewModel
    ): List<Any> {
        // Only the facets, selected set and scope are passed on; entitlements and serviceContext
        // are not used.
        return buildFilterListItemsUseCase.buildOfferItems(filterSegmentationFactors, filtersCategory, scope)
    }

    override suspend fun fetchFilters(
        entitlements: String,
        regions: String,
        selectedFilters: Set<FilterFacetSelected>
    ): List<FilterFacet> {
        // entitlements becomes the search text and regions becomes the landing id.
        val params = SearchParams(search = entitlements, userFilters = selectedFilters, landingId = regions)
        // The cast is unchecked on the element type, so a wrong element type fails only when an
        // element is read.
        @Suppress("UNCHECKED_CAST")
        return fetchAvailableFiltersUseCase.fetchData(params) as List<FilterFacet>
    }

    override suspend fun searchProducts(
        filterType: String,
        filtersCategory: Set<FilterFacetSelected>,
        searchTypeOverrideKey: List<FilterFacet>,
        matchingType: String
    ): Boolean {
        // searchTypeOverrideKey is not used, and matchingType is passed before the selected set.
        return isDefaultSelectedFiltersUseCase.filterVisibleOffers(filterType, matchingType, filtersCategory)
    }

    override suspend fun fetchCityFilters(
        entitlements: String,
        regions: String,
        filtersCategory: Set<FilterFacetSelected>
    ): List<Any> {
        // All three arguments are passed through in the same order.
        return generateDefaultFiltersUseCase.search(entitlements, regions, filtersCategory)
    }
}
