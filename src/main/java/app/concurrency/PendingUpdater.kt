/*
 * Makes the block the only running task in the holder's slot by creating a lazy task and, while
 * the slot is taken, cancelling and joining the occupant, whose completion handler then frees the
 * slot before the claim is retried.
 */
package app.concurrency

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.yield

class PendingUpdater(
    private val holder: StateHolder,
    private val block: suspend () -> Any?
) {
    suspend fun run(scope: CoroutineScope): Any? {
        val runner = BlockRunner(block)
        // With a lazy start the block begins only at the final await, after the slot is claimed.
        val deferred = scope.async(start = CoroutineStart.LAZY) {
            runner.run(this)
        }
        deferred.invokeOnCompletion {
            // Frees the slot once this task is done, unless another task already holds it.
            holder.current.compareAndSet(deferred, null)
        }

        var candidate = deferred
        while (true) {
            if (holder.current.compareAndSet(null, candidate)) {
                break
            }
            var old = holder.current.get() as Deferred<*>?
            if (old != null) {
                old.cancelAndJoin()
            }
            yield()
        }
        return candidate.await()
    }
}
