package app.logging

import app.logging.util.BaseLogger

/**
 * Logs [message] at DEBUG level; [details], when given, is evaluated only then and attached to the
 * log under "details".
 */
fun BaseLogger.log(message: String, throwable: Throwable? = null, details: (() -> Any?)? = null) =
    debug(message, throwable) { details?.invoke()?.let { putAttribute(it, "details") } }

/** Logs [message] at WARN level; [extras], when given, is evaluated only then and attached under "extras". */
fun BaseLogger.logWarning(message: String, throwable: Throwable? = null, extras: (() -> Any?)? = null) =
    warn(message, throwable) { extras?.invoke()?.let { putAttribute(it, "extras") } }

/** Logs [message] at INFO level, with [attributes] attached under "attributes". */
fun BaseLogger.logInfo(message: String, throwable: Throwable? = null, attributes: Any? = null) =
    info(message, throwable) { attributes?.let { putAttribute(it, "attributes") } }

/** Logs [message] at ERROR level, with the failure that caused it. */
fun BaseLogger.logError(message: String, throwable: Throwable? = null) = error(message, throwable)

/** Reports [message] (an unexpected situation) at ERROR level, with [attributes] attached under "attributes". */
fun BaseLogger.report(message: String, throwable: Throwable? = null, attributes: Any? = null) =
    error(message, throwable) { attributes?.let { putAttribute(it, "attributes") } }
