package app.analytics

import analytics.events2.AnalyticsEvent
import analytics.tracking.EventSink

/** Sends [event] through the sink's analytics router. */
fun EventSink.sendEvent(event: AnalyticsEvent) = trackEvent(event)
