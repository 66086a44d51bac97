package app.list.states

import app.favorites2.LoadStatus

/**
 * Load status of a paged list: the list loaded with no rows.
 */
object EmptyCompose : LoadStatus
