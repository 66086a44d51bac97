/*
 * Message wrapping one analytics event, compared and hashed by that event alone.
 */
package analytics.events2

class SendEvent(val event: AnalyticsEvent) : MessageBase() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SendEvent) return false

        // Delegates to AnalyticsEvent.equals, so type, properties and name decide.
        if (event != other.event) return false

        return true
    }

    override fun hashCode(): Int {
        return event.hashCode()
    }

    override fun toString(): String {
        return "SendEvent(event=$event)"
    }
}
