package logging

import app.logging.ErrorLogger
import app.logging.util.Delivery

/**
 * Registers the error loggers that every log goes to (the list in [Delivery]). The application
 * registers them before anything else starts, so failures during startup are reported too.
 */
object ErrorLoggerRegistry {
    fun addAll(loggers: List<ErrorLogger>) {
        Delivery.loggers.addAll(loggers)
    }
}
