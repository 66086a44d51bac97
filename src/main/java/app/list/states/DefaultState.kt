package app.list.states

import app.favorites2.LoadStatus

/**
 * Load status of a paged list: the first page is loading.
 * Guess: the loading state (the view model shows DefaultInstance for it, ContentState shows EmptyInstance).
 */
object DefaultState : LoadStatus
