package app.callbacks

import app.coroutines3.ForResult
import app.nav.context.EventHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Turns an emit-and-wait exchange over the shared flow into one suspending call that returns the
 * collector's result.
 */
internal class LaunchAndAwaitCoroutine(
    val flow: MutableSharedFlow<in ForResult>,
    val request: EventHandler,
) : suspend (CoroutineScope) -> Any? {

    // Emits the request from a new coroutine and suspends until the collector resumes it.
    override suspend fun invoke(scope: CoroutineScope): Any? =
        suspendCancellableCoroutine<Any?> { continuation ->
            scope.launch(block = FlowCollectCoroutine(flow, request, continuation))
        }
}
