package tracking

import analytics.events2.AnalyticsEvent

/**
 * Sends [event] through the analytics router of [owner].
 */
fun track(owner: ListenerRegistry, event: AnalyticsEvent) {
    owner.analytics.trackEvent(event)
}
