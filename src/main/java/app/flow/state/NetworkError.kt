/*
 * Error state for a network failure, exposing the thrown exception as its cause.
 */
package app.flow.state

data class NetworkError(val exception: Throwable) : ErrorState() {
    override fun getCause(): Throwable = exception
}
