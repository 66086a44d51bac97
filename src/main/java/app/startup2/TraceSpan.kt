package app.startup2

import app.logging.util.LogParameters
import logging.EventLevel
import logging.EventSinkRegistry

/**
 * Brackets [block] in the event sinks: a TRACE event named [name] before it and the matching
 * message after it, as BMApplication does around startKoin.
 */
internal inline fun <T> traceSpan(name: String, block: () -> T): T {
    EventSinkRegistry.recordEvent(name = name, level = EventLevel.TRACE, parameters = LogParameters())
    try {
        return block()
    } finally {
        EventSinkRegistry.recordMessage(name = name)
    }
}
