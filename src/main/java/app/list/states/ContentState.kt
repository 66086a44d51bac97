package app.list.states

import app.favorites2.LoadStatus

/**
 * Load status of a paged list: the list has rows to show.
 */
object ContentState : LoadStatus
