package app.concurrency

import app.device2.TokenStore
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.coroutineScope
import java.util.concurrent.atomic.AtomicReference

/**
 * The single reference is either a version string or a running Deferred, never both.
 */
class StateHolder : TokenStore {

    // Holds either the stored version string or the currently running task.
    val current: AtomicReference<Any?>

    constructor(initialVersion: String) {
        current = AtomicReference(initialVersion)
    }

    constructor() {
        current = AtomicReference(null)
    }

    /**
     * Reading the label while a task is stored fails the String cast.
     */
    override fun getLabel(): String = current.get() as String

    override fun setLabel(task: String) {
        current.set(task)
    }

    // Cancels the running task, if any, then runs the block as the only active task.
    suspend fun awaitAndSet(block: suspend () -> Any?): Any? {
        // Only the Deferred case is expected here; a stored String fails this cast.
        val pending = current.get() as Deferred<*>?
        if (pending != null) {
            pending.cancelAndJoin()
        }

        // The scope keeps the task a child of this call, so this call returns only after the task
        // ends.
        return coroutineScope {
            val runner = PendingUpdater(this@StateHolder, block)
            runner.run(this)
        }
    }

    // Returns the result of the running task if there is one, otherwise runs the block.
    suspend fun getOrLoad(block: suspend () -> Any?): Any? {
        // A running task is reused rather than starting a second load.
        val existing = current.get() as Deferred<*>?
        if (existing != null) {
            return existing.await()
        }

        return coroutineScope {
            PendingLoader(this@StateHolder, block).run(this)
        }
    }
}
