package app.logging.util

/**
 * Logs [message] at DEBUG level; [details], when given, is evaluated only then and attached to the
 * log under "details".
 */
fun BaseLogger.log(message: String, throwable: Throwable? = null, details: (() -> Any?)? = null) =
    debug(message, throwable) { details?.invoke()?.let { putAttribute(it, "details") } }

/** Logs [message] at DEBUG level on the [logger] of a feature. */
fun log(logger: BaseLogger, message: String) = logger.log(message)

/** Logs [message] at INFO level with [detail] attached under "details". */
fun BaseLogger.info(message: String, detail: Any?) =
    info(message, detail as? Throwable) { if (detail != null && detail !is Throwable) putAttribute(detail, "details") }

/** Logs [message] at ERROR level, with the failure that caused it. */
fun BaseLogger.logError(message: String, throwable: Throwable? = null) = error(message, throwable)

/** Logs [message] at DEBUG level with [detail] attached under "details". */
fun BaseLogger.debug(message: String, detail: Any?) =
    debug(message, detail as? Throwable) { if (detail != null && detail !is Throwable) putAttribute(detail, "details") }

/** Logs [msg] at DEBUG level. */
fun BaseLogger.debug2(msg: String, throwable: Throwable? = null) = debug(msg, throwable)

/** Logs [msg] at WARN level; [property], when given, is evaluated only then and attached under "property". */
fun BaseLogger.warn2(msg: String, throwable: Throwable? = null, property: (() -> Any?)? = null) =
    warn(msg, throwable) { property?.invoke()?.let { putAttribute(it, "property") } }

/** The logger of the level-first form below, under the same "general" identifier as [BaseLogger.log]. */
private val levelLogger = object : BaseLogger(LogIdentifier("general", "app.logging")) {}

/**
 * Logs [message] at this level (the level-first form, as [BaseLogger.log]); [details] writes the
 * line's attributes.
 */
fun LogLevel.log(message: String, throwable: Throwable? = null, details: LogParameters.() -> Unit = {}) {
    when (this) {
        // verbose() takes no throwable: with one, the line goes out at DEBUG so it is kept.
        LogLevel.VERBOSE ->
            if (throwable == null) levelLogger.verbose(message, details) else levelLogger.debug(message, throwable, details)
        LogLevel.DEBUG -> levelLogger.debug(message, throwable, details)
        LogLevel.INFO -> levelLogger.info(message, throwable, details)
        LogLevel.WARN -> levelLogger.warn(message, throwable, details)
        else -> levelLogger.error(message, throwable, details)
    }
}
