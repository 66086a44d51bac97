package loadstate

import loading.LoadState

/** The content is loading. */
object Loading : LoadState
