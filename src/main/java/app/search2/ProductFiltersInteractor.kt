package app.search2

import app.core.base.FilterViewModel
import app.filters.ui.FilterInfo
import app.search.defaults.GenerateDefaultFiltersUseCase
import app.search.filters.usecase.BuildFilterListItemsUseCase
import app.search.filters.usecase.FetchAvailableFiltersUseCase
import app.search.filters.usecase.IsDefaultSelectedFiltersUseCase
import app.search.params.SearchParams

class ProductFiltersInteractor(
    private val fetchAvailableFiltersUseCase: FetchAvailableFiltersUseCase,
    private val isDefaultSelectedFiltersUseCase: IsDefaultSelectedFiltersUseCase,
    private val generateDefaultFiltersUseCase: GenerateDefaultFiltersUseCase,
    private val buildFilterListItemsUseCase: BuildFilterListItemsUseCase,
) : SearchDataSource {

    override suspend fun buildFilterList(
        entitlements: String,
        serviceContext: FilterInfo,
        filterSegmentationFactors: List<*>,
        filtersCategory: Set<*>,
        scope: FilterViewModel
    ): Any? {
        // The entitlements and serviceContext arguments are not used here; only segmentation
        // factors, category and scope are passed on.
        return buildFilterListItemsUseCase(filterSegmentationFactors, filtersCategory, scope)
    }

    override suspend fun fetchAvailableFilters(
        entitlements: String,
        regions: String,
        selectedFilters: Set<*>
    ): Any? {
        // Only entitlements, selected filters and regions come from the caller; the other
        // arguments are fixed.
        val params = SearchParams(entitlements, 0, selectedFilters, regions, null, 38)
        return fetchAvailableFiltersUseCase(params)
    }

    override suspend fun isDefaultSelected(
        filterType: String,
        filtersCategory: Set<*>,
        searchTypeOverrideKey: List<*>,
        matchingType: String
    ): Any? {
        // searchTypeOverrideKey is not passed on, and matchingType is given before
        // filtersCategory.
        return isDefaultSelectedFiltersUseCase(filterType, matchingType, filtersCategory)
    }

    override suspend fun generateDefaultFilters(
        entitlements: String,
        regions: String,
        filtersCategory: Set<*>
    ): Any? {
        return generateDefaultFiltersUseCase(entitlements, regions, filtersCategory)
    }
}
