package app.events

/**
 * Event posted by the filter list with the set of default filters fetched for the search: a one-shot event, as
 * FilterListFragment observes the list's events (LiveDataUtils.observeEvent hands on a SingleUseEvent's content).
 */
typealias EventState<T> = event.SingleUseEvent<T>
