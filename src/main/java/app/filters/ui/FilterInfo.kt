package app.filters.ui

/**
 * Both fields are var so the count and the updated filter list can be changed in place without
 * copying.
 */
data class FilterInfo(var numberOfResult: Int, var lastUpdatedFilters: List<String>)
