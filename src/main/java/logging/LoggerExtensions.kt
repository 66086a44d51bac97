package logging

import app.logging.util.BaseLogger

/** Logs [message] at WARN level with [extras] attached under "extras". */
fun BaseLogger.warn(message: String, extras: Any) = warn(message) { putAttribute(extras, "extras") }
