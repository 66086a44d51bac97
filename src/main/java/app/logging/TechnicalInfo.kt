package app.logging

import app.logging.util.BaseLogger
import app.logging.util.LogParameters

/** Logs a technical step [message] at INFO level, with the key/value pairs [attributes] appends. */
fun BaseLogger.technicalInfo(message: String, attributes: TechnicalAttributes.() -> Unit) =
    info(message, null) { TechnicalAttributes(this).attributes() }

/** The attributes of one technical log line. */
class TechnicalAttributes(private val parameters: LogParameters) {
    /** A null value is left out of the line. */
    fun append(key: String, value: Any?) {
        if (value != null) parameters.putAttribute(value, key)
    }
}
