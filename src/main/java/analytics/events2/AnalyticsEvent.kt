/*
 * Base for analytics events: each carries a type and a parameter list, and subclasses supply the
 * name; equality and hashing combine all three.
 */
package analytics.events2

import app.params.EventType
import app.params.AnalyticsParameter

abstract class AnalyticsEvent(
    val type: EventType,
    val properties: List<AnalyticsParameter>,
) {

    abstract fun eventName(): String

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Any subclass counts here, so events of different classes with equal type, properties and
        // name are equal.
        if (other !is AnalyticsEvent) return false

        if (type != other.type) return false
        if (properties != other.properties) return false
        if (eventName() != other.eventName()) return false

        return true
    }

    override fun hashCode(): Int {
        var result = type.hashCode()
        result = 31 * result + properties.hashCode()
        result = 31 * result + eventName().hashCode()
        return result
    }
}
