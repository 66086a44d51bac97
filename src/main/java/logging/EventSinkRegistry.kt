package logging

import app.logging.EventSink
import app.logging.util.LogParameters
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Forwards recorded events and messages to every registered sink; with no sink nothing is
 * recorded.
 */
object EventSinkRegistry {
    val services: MutableList<EventSink> = CopyOnWriteArrayList()

    fun recordEvent(name: String, level: EventLevel, parameters: LogParameters) {
        services.forEach { it.recordEvent(name, level, parameters) }
    }

    fun recordMessage(name: String) {
        services.forEach { it.recordMessage(name) }
    }
}
