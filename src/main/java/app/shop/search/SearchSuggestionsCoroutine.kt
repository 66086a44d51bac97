package app.shop.search

import analytics.events2.AnalyticsUtils
import navigation.search.FilterDestination
import app.facet.FilterFacet
import filters.FilterResult
import search3.SearchParams
import app.serialization.LiveDataUtils
import app.coroutines3.Success as SuccessResult
import searchtracking.FilterTapped

internal suspend fun SearchViewModel.loadSuggestions(filter: FilterFacet) {
    AnalyticsUtils.trackEvent(this, FilterTapped)
    val searchParams = SearchParams(searchState.value.term, this.params.searchLandingId, searchState.value.filters, filter)
    // Suspends until the filter screen returns; anything but SuccessResult leaves the filters
    // unchanged.
    val modalData = LiveDataUtils.navigateForResult(navigation, FilterDestination(searchParams))
    if (modalData is SuccessResult<*>) {
        val newFilters = (modalData.data as? FilterResult)?.list
        // Results reload only when the returned filters differ from the current selection as a
        // set; order and duplicates are ignored.
        if (newFilters != null && searchUseCase.selectedFilters != newFilters.toSet()) {
            applyFilters(newFilters)
            loadSearchResults()
        }
    }
}
