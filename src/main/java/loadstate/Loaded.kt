package loadstate

import loading.LoadState

/** The content is loaded. */
object Loaded : LoadState
