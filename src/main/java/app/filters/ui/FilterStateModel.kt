package app.filters.ui

/**
 * The state of the search filters handed to a filter screen (e.g. [EmptyState] when no filter is
 * set).
 */
abstract class FilterStateModel
