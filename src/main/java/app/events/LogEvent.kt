package app.events

import analytics.events2.AnalyticsEvent
import app.tracking.screen.ScreenTrackingViewModel

/** Sends [event] through the view model's analytics. */
fun ScreenTrackingViewModel.logEvent(event: AnalyticsEvent) = sendEvent(event)
