package tracking

import analytics.events2.AnalyticsEvent

/**
 * Sends analytics events on behalf of screen components.
 */
object EventTracker {
    /**
     * Sends [event] through the analytics router of [owner].
     */
    @JvmStatic
    fun track(owner: ListenerRegistry, event: AnalyticsEvent) {
        owner.analytics.trackEvent(event)
    }
}
