package app.crm

import analytics.events2.AnalyticsEvent
import analytics.tracking.EventSink

/** Tracks the tap that leaves a CRM screen ([params], its tap event). Guess: no body survives. */
fun EventSink.onDismissed(params: AnalyticsEvent) = sendScreenEvent(params)
