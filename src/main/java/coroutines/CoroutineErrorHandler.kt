package coroutines

import app.logging.util.LogCategories
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * Handler for view-model coroutines whose failures are not shown to the user: the failure is
 * logged instead of crashing the app.
 */
object CoroutineErrorHandler :
    AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        LogCategories.DEFAULT.logError(exception)
    }
}
