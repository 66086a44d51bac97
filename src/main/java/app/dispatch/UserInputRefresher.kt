/*
 * Builds a coroutine lambda that scrolls scrollLogic by delta at UserInput priority.
 */
package app.dispatch

import app.mutation.InputPriority
import kotlinx.coroutines.CoroutineScope

internal fun AdjustableSize.refreshUserInput(delta: Long): suspend CoroutineScope.() -> Unit = {
    scrollLogic.scroll(InputPriority.UserInput) { scrollBy(delta) }
}
