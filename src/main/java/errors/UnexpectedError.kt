package errors

import java.io.IOException
import java.util.concurrent.CancellationException

/**
 * IO failures and coroutine cancellation count as expected; any other throwable is unexpected and
 * gets reported (the same rule as app.action's isUnexpectedError(), in the property form that the
 * loggers read).
 */
val Throwable.isUnexpectedError: Boolean
    get() = when (this) {
        is IOException -> false
        is CancellationException -> false
        else -> true
    }
