/*
 * Coroutine body that emits one ForResult carrying the request and a waiting continuation, so the
 * flow's collector can resume that continuation later.
 */
package app.callbacks

import app.coroutines3.ForResult
import app.nav.context.EventHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.CancellableContinuation

internal class FlowCollectCoroutine(
    val flow: MutableSharedFlow<in ForResult>,
    val request: EventHandler,
    val continuation: CancellableContinuation<Any?>,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The emit may suspend this launched coroutine while the flow has no room.
        flow.emit(ForResult(request, continuation, null))
    }
}
