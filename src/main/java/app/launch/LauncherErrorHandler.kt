package app.launch

import androidx.lifecycle.viewModelScope
import app.startup2.CoreStartupModule
import lorveria.LorveRiaClient
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

/**
 * Coroutine exception handler used by [LauncherViewModel] (kind 0), which logs the
 * exception and resets the loading state, and by [LorveRiaClient] (any other kind),
 * which logs the exception to the client's logger.
 */
internal class LauncherErrorHandler(
    private val kind: Int,
    private val owner: Any,
) : AbstractCoroutineContextElement(CoroutineExceptionHandler),
    CoroutineExceptionHandler {
    override fun handleException(
        context: CoroutineContext,
        exception: Throwable,
    ) {
        // Kind selects both the owner's expected type and the behaviour; a mismatched owner throws
        // a ClassCastException inside the handler.
        when (kind) {
            0 -> {
                CoreStartupModule.CORE.debug("Caught $exception")
                val vm = owner as LauncherViewModel
                // setLoading is suspending, so a new coroutine is launched; it runs without this
                // handler, so a failure there is not routed back here.
                vm.viewModelScope.launch { vm.setLoading(false) }
            }
            else -> (owner as LorveRiaClient).logger.logError(exception)
        }
    }
}
