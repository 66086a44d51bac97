package app.checkout5

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * The cart's `debouncer` (cart/sync steps): a step started while another is still running waits
 * for that one instead of running again, so quick repeated calls refresh (and show a banner) once.
 */
class CartDebouncer {
    private val mutex = Mutex()
    private var running: CompletableDeferred<Unit>? = null

    suspend fun execute(block: suspend () -> Unit) {
        var own: CompletableDeferred<Unit>? = null
        val previous = mutex.withLock {
            running?.takeIf { it.isActive } ?: run {
                own = CompletableDeferred<Unit>().also { running = it }
                null
            }
        }
        if (previous != null) {
            previous.await()
            return
        }
        val done = own!!
        try {
            block()
            done.complete(Unit)
        } catch (e: Throwable) {
            done.completeExceptionally(e)
            throw e
        }
    }
}
