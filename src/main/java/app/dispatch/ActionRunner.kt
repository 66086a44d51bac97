/*
 * Builds a coroutine lambda that runs block on this TaskProvider inside repository.mutateWith at
 * the given priority.
 */
package app.dispatch

import app.mutation.InputPriority
import kotlinx.coroutines.CoroutineScope

internal fun TaskProvider.runAction(
    priority: InputPriority,
    block: suspend TaskProvider.() -> Unit,
): suspend CoroutineScope.() -> Unit = {
    repository.mutateWith(config, priority) { this@runAction.block() }
}
