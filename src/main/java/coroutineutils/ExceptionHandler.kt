package coroutineutils

import app.logging.util.BaseLogger
import app.logging.util.LogLevel
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * Coroutine exception handler of a view model scope: an uncaught failure is logged at ERROR level
 * and not rethrown. [kind] tells the owners apart (as in app.favorites2.ExceptionHandler, whose
 * kinds 0-2 log the same way).
 */
class ExceptionHandler(key: CoroutineContext.Key<*>, val kind: Int) :
    AbstractCoroutineContextElement(key), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        BaseLogger.log(LogLevel.ERROR, exception)
    }
}
