/*
 * Shares one in-flight load among callers: it makes a lazy task for the block and tries to claim
 * the holder's empty slot for it, and otherwise cancels its own task and awaits the one already in
 * the slot.
 */
package app.concurrency

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.yield

class PendingLoader(
    private val holder: StateHolder,
    private val block: suspend () -> Any?
) {
    suspend fun run(scope: CoroutineScope): Any? {
        // Lazy start keeps the block from running unless this task wins the slot and is awaited.
        val schedule = scope.async(start = CoroutineStart.LAZY) {
            BlockInvoker(block).run()
        }
        schedule.invokeOnCompletion {
            // Frees the slot once this task is done, unless another task already holds it.
            holder.current.compareAndSet(schedule, null)
        }

        var candidate = schedule
        while (true) {
            if (holder.current.compareAndSet(null, candidate)) {
                break
            }

            var current = holder.current.get() as Deferred<*>?
            if (current != null) {
                candidate.cancel()
                return current.await()
            }
            yield()
        }

        return candidate.await()
    }
}
