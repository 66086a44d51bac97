/*
 * Runs a block while its holder is installed in a shared reference; a newer call swaps in its own
 * holder, then cancels and waits for the previous holder's job before running.
 */
package contexts

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.job
import java.util.concurrent.atomic.AtomicReference

suspend fun CoroutineScope.swapAndRun(
    future: (CoroutineScope) -> Any?,
    reference: AtomicReference<ValueHolder?>,
    block:  suspend (Any?) -> Any?
): Any? {
    val t = ValueHolder(
        job = coroutineContext.job,
        value = future(this),
    )
    // Cancel the previous holder's job before running the new block
    reference.getAndSet(t)?.job?.cancelAndJoin()
    try {
        return block(t.value)
    } finally {
        // Clears the reference only while it still holds this call's holder; once a newer call has
        // swapped in, the loop exits and leaves the reference alone.
        while (!reference.compareAndSet(t, null) && reference.get() == t) {}
    }
}
