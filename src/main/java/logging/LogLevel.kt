package logging

import android.util.Log

/**
 * Log severities in ascending order; [priority] is the matching android.util.Log priority.
 */
enum class LogLevel(val priority: Int) {
    VERBOSE(Log.VERBOSE),
    DEBUG(Log.DEBUG),
    INFO(Log.INFO),
    WARN(Log.WARN),
    ERROR(Log.ERROR),
}
