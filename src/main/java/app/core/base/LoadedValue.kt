package app.core.base

/**
 * The filter list is loaded, with one item per filter.
 */
data class LoadedValue(val items: List<FilterListItem>) : BaseValue()
