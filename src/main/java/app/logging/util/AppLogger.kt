package app.logging.util

/**
 * Category-first logging for code outside a feature logger: each call goes to the [BaseLogger] of
 * the category (see [LogCategories]).
 */
object AppLogger {
    /** Logs [message] at DEBUG level under [category]. */
    @JvmStatic
    fun log(category: BaseLogger, message: String) = category.debug(message)

    /** Logs [throwable] at ERROR level under [category], with its message as the line. */
    @JvmStatic
    fun error(category: BaseLogger, throwable: Throwable) =
        category.error(throwable.message ?: throwable.toString(), throwable)

    /** The short form of [error]. */
    @JvmStatic
    fun e(category: BaseLogger, throwable: Throwable) = error(category, throwable)

    /** Logs [message] at [level] under [category]. */
    @JvmStatic
    fun report(level: LogLevel, category: BaseLogger, message: String, throwable: Throwable? = null) =
        when (level) {
            LogLevel.VERBOSE, LogLevel.DEBUG -> category.debug(message, throwable)
            LogLevel.INFO -> category.info(message, throwable)
            LogLevel.WARN -> category.warn(message, throwable)
            else -> category.error(message, throwable)
        }
}
