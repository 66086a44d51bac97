/*
 * Exposes a given CoroutineContext as a scope, and closing the scope cancels that context's Job if
 * it has one.
 */
package app.scope

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

import kotlin.coroutines.CoroutineContext

class CoroutineScopeImpl(override val coroutineContext: CoroutineContext) :
    AutoCloseable, CoroutineScope {
    override fun close() {
        coroutineContext.get(Job)?.cancel(null)
    }
}
