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
