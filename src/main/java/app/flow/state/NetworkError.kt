package app.flow.state

/**
 * Error state carrying any Throwable raised by a network failure.
 */
data class NetworkError(override val exception: Throwable) : ErrorState()
