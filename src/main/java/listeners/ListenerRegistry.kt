package listeners

import analytics.events2.AnalyticsEvent

/**
 * A screen component that sends its analytics events through [analytics] and handles the
 * events its own steps report.
 */
interface ListenerRegistry : tracking.ListenerRegistry {
    fun trackEvent(event: AnalyticsEvent)
}
