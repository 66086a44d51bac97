package logging

import app.logging.util.AppLogger
import app.logging.util.BaseLogger
import app.logging.util.LogCategories

/** Logs [message] at WARN level with [extras] attached under "extras". */
fun BaseLogger.warn(message: String, extras: Any) = warn(message) { putAttribute(extras, "extras") }

/**
 * Logs this failure at ERROR level (layout.SafeEditText hands it its focus-change failures).
 * Guess: the caller shows only `Throwable::logError`; the category is not shown, so the default one.
 */
fun Throwable.logError() {
    AppLogger.error(LogCategories.DEFAULT, this)
}
