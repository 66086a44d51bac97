package levels

import android.util.Log
import app.logging.util.LogLevel

/**
 * Maps the app's log levels to Android's log priorities (Log.VERBOSE = 2 ... Log.ASSERT = 7), the
 * scale that Crashlytics' filter and the Datadog SDK's verbosity use. NO_LOGS is above every
 * priority, so nothing passes it.
 */
object LogPriorities {
    fun toPriority(level: LogLevel): Int = when (level) {
        LogLevel.VERBOSE -> Log.VERBOSE
        LogLevel.DEBUG -> Log.DEBUG
        LogLevel.INFO -> Log.INFO
        LogLevel.WARN -> Log.WARN
        LogLevel.ERROR -> Log.ERROR
        LogLevel.ASSERT -> Log.ASSERT
        LogLevel.NO_LOGS -> Int.MAX_VALUE
    }
}
