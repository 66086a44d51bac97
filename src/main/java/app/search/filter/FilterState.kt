package app.search.filter

/**
 * Result of loading the filter selections (FiltersViewModel): SelectionsSuccess with the merged
 * selections, or EmptyState when there are none.
 */
abstract class FilterState
