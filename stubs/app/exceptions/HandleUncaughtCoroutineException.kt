// Stand-in for kotlinx.coroutines' internal handleUncaughtCoroutineException: hands the exception
// to the current thread's uncaught exception handler.
package app.exceptions

import kotlin.coroutines.CoroutineContext

@Suppress("UNUSED_PARAMETER")
fun handleUncaughtCoroutineException(context: CoroutineContext, exception: Throwable) {
    val thread = Thread.currentThread()
    thread.uncaughtExceptionHandler?.uncaughtException(thread, exception)
}
