package app.flow.state

import kotlin.coroutines.cancellation.CancellationException

/**
 * Runs a repository call that already answers with a Result and turns any exception it throws into a
 * failed Result; cancellation is rethrown so the calling coroutine still stops.
 */
internal inline fun <T> navigateToStatus(block: () -> Result<T>): Result<T> =
    try {
        block()
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        Result.failure(e)
    }
