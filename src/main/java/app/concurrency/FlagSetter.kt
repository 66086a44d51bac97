/*
 * Marks the shared flag active and reports it, runs the block under the shared job, then restarts
 * a single watcher that clears the flag after every child block finishes.
 */
package app.concurrency

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.launch
import progress.FlagState

class FlagSetter(
    private val state: FlagState,
    private val block: suspend () -> Unit
) {
    suspend fun run(scope: CoroutineScope) {
        if (!state.active) {
            state.active = true
            state.onActiveChanged.invoke(true)
        }

        // Launching with state.jobs makes the block a child that the watcher joins.
        UnitBlockRunner(block).let { scope.launch(state.jobs) { it.run() } }

        // Replaces the previous watcher so only one waits for the blocks to finish.
        val prev = state.watcher
        if (prev != null) {
            prev.cancelAndJoin()
        }

        val notifier = FlagNotifier(state)
        state.watcher = scope.launch { notifier.run() }
    }
}
