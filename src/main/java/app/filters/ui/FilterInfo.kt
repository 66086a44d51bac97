package app.filters.ui

import app.facet.FilterFacetSelected

/**
 * Both fields are var so the count and the updated filter list can be changed in place without
 * copying.
 */
data class FilterInfo(
    var numberOfResult: Int = -1,
    // The facet selections last edited (FiltersViewModel.setFilterList), which a reset re-applies.
    var lastUpdatedFilters: List<FilterFacetSelected> = emptyList(),
)
