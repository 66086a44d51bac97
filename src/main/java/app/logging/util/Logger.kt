package app.logging.util

/**
 * The app's general logger for failures without a feature logger: logs at ERROR level through
 * BaseLogger's general logger.
 */
object Logger {
    fun error(throwable: Throwable) = BaseLogger.log(LogLevel.ERROR, throwable)
}
