/*
 * Runs a stored suspending block that returns no value.
 */
package app.concurrency

class UnitBlockRunner(private val block: suspend () -> Unit) {
    suspend fun run() {
        block()
    }
}
