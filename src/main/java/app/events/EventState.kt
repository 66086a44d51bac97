package app.events

/**
 * Event posted by the filter list with the set of default filters fetched for the search.
 */
data class EventState(val filters: Set<Any?>)
