/*
 * Runs a stored suspending block and returns whatever it yields.
 */
package app.concurrency

import kotlinx.coroutines.CoroutineScope

class BlockRunner(private val block: suspend () -> Any?) {
    suspend fun run(scope: CoroutineScope): Any? {
        return block()
    }
}
