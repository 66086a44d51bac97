package reporting

import analytics.events2.AnalyticsEvent
import tracking.ListenerRegistry

/** Sends [event] through the analytics router of this component. */
fun ListenerRegistry.submitEvent(event: AnalyticsEvent) = analytics.trackEvent(event)
