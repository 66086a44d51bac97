package app.shop.search

import analytics.events2.AnalyticsUtils
import navigation.search.FilterDestination
import app.facet.FilterFacet
import search3.SearchResult as FilterResult // the filter sheet's result: the filters it hands back
import search3.SearchParams
import app.serialization.LiveDataUtils
import app.coroutines3.Success as SuccessResult
import app.analytics.events4.FilterTapEvent

internal suspend fun SearchViewModel.loadSuggestions(filter: FilterFacet?) {
    AnalyticsUtils.trackEvent(this, FilterTapEvent.filter)
    // Guess: a direct search (no landing) opens the filters with an empty landing id.
    val searchParams = SearchParams(searchState.value.term, this.params.searchLandingId.orEmpty(), searchState.value.filters, filter)
    // Suspends until the filter screen returns; anything but SuccessResult leaves the filters
    // unchanged.
    val modalData = LiveDataUtils.navigateForResult(navigation, FilterDestination(searchParams))
    if (modalData is SuccessResult<*>) {
        @Suppress("UNCHECKED_CAST")
        val newFilters = (modalData.data as? FilterResult)?.label as List<FilterFacet>?
        // Results reload only when the returned filters differ from the current selection as a
        // set; order and duplicates are ignored.
        if (newFilters != null && searchUseCase.selectedFilters != newFilters.toSet()) {
            applyFilters(newFilters)
            // The new filters start a new search (the decompiled loadSearchResults).
            updateCategories(ArrayList(newFilters))
        }
    }
}
