package app.diagnosis

import app.callbacks.LaunchAndAwaitCoroutine
import app.callbacks.LazyReducerHolder
import app.callbacks.StateHolderSource
import app.coroutines3.Success as SuccessResult
import app.coroutines3.Next
import app.coroutines3.To
import app.handlers.DiagnosisStartHandler
import app.insurance.offer.DispatchLambda
import app.nav.context.EventHandler
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf

/**
 * Paging state is public, so callers may replace pages or reset index between runs of
 * PageLoadLoop.
 */
class PageLoader : StateHolderSource {
    var index = 0
    var pages = emptyList<EventHandler>()

    private val events = MutableSharedFlow<Any>()
    /**
     * The router scope is built eagerly with this loader as its owner, so it exists before the
     * first event is emitted.
     */
    private val scope = LazyReducerHolder().apply { DispatchLambda(26, this@PageLoader).invoke(this) }

    override fun getStateStore() = events
    override fun getRouter() = scope

    suspend fun connectService() {
        val handler = GlobalContext.get().get<DiagnosisStartHandler>(parameters = { parametersOf() }) as EventHandler
        // Waits for the handler's coroutine to finish before the result is inspected.
        val errorEmit = coroutineScope(
            LaunchAndAwaitCoroutine(
                events,
                handler
            )
        )

        // The follow-up event is emitted only on success; any other result emits nothing more.
        // Guess: the follow-up is the next step with no parameter (the lost facade call passed null).
        if (errorEmit is SuccessResult<*>) {
            events.emit(Next(null))
        }
    }

    suspend fun emitCurrentPage() {
        // A stale or negative index just returns, so index is not advanced past the list.
        val handler = pages.getOrNull(index) ?: return
        events.emit(To(handler))
        // Incremented only after emit returns, so a cancelled emit leaves the same page to be
        // retried.
        index++
    }
}
