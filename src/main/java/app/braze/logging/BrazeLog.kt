package app.braze.logging

import app.logging.log
import app.logging.util.BaseLogger
import app.logging.util.LogIdentifier

/**
 * Logger of the Braze integration: its start, the GDPR switch, and the events and user properties
 * sent to Braze.
 */
object BrazeLog : BaseLogger(LogIdentifier("Braze", "com.jalnerio.domain.braze")) {

    fun logEvent(event: Any) = log("Braze event: $event")

    fun logUserProperty(property: Any) = log("Braze user property: $property")
}
