/*
 * Holds a suspending block and returns its result when run.
 */
package app.concurrency

class BlockInvoker(private val block: suspend () -> Any?) {
    suspend fun run(): Any? {
        return block()
    }
}
