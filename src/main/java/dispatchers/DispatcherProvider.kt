package dispatchers

import kotlinx.coroutines.CoroutineDispatcher

/**
 * Gives the coroutine dispatchers work runs on, so they can be swapped (e.g. in tests).
 */
interface DispatcherProvider {
    /** For blocking I/O: storage, network. */
    val io: CoroutineDispatcher
}
