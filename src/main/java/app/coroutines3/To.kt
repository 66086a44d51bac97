/*
 * Navigation command holding a direction and the coroutine context to use.
 */
package app.coroutines3

import app.nav.context.EventHandler
import kotlin.coroutines.EmptyCoroutineContext as DefaultNavigationContext
import kotlin.coroutines.CoroutineContext

internal data class To(
    val direction: EventHandler,
    val context: CoroutineContext,
) : SuspendAction() {
    /**
     * Falls back to EmptyCoroutineContext, which contains no elements, when no context is given.
     */
    constructor(
        direction: EventHandler,
    ) : this(direction, DefaultNavigationContext)
}
