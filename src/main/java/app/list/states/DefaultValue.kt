package app.list.states

import app.favorites2.LoadStatus

/**
 * Load status of a paged list: the first page failed to load.
 */
object DefaultValue : LoadStatus
