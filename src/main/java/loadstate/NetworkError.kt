package loadstate

import loading.LoadState

/** The content could not load because the network is unavailable. */
object NetworkError : LoadState
