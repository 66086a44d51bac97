package app.logging.ext

import app.logging.util.BaseLogger

/** Logs [message] at ERROR level, with the failure that caused it. */
fun BaseLogger.logError(message: String, throwable: Throwable? = null) = error(message, throwable)

/** Logs [message] at WARN level; [extras], when given, is evaluated only then and attached under "extras". */
fun BaseLogger.logWarning(message: String, throwable: Throwable? = null, extras: (() -> Any?)? = null) =
    warn(message, throwable) { extras?.invoke()?.let { putAttribute(it, "extras") } }

/** Logs [log] at INFO level; [extras], when given, is evaluated only then and attached under "extras". */
fun BaseLogger.logMessage(log: String, extras: (() -> Any?)? = null) =
    info(log, null) { extras?.invoke()?.let { putAttribute(it, "extras") } }

/** Logs [log] at INFO level with [details] (e.g. the deeplink uri), when not null, attached under "details". */
fun BaseLogger.logEvent(log: String, details: Any?) =
    info(log, null) { details?.let { putAttribute(it, "details") } }

/** Logs [message] at INFO level, with a failure when there is one and [extras] (evaluated only then) under "extras". */
fun BaseLogger.logInfo(message: String, throwable: Throwable? = null, extras: (() -> Any?)? = null) =
    info(message, throwable) { extras?.invoke()?.let { putAttribute(it, "extras") } }
