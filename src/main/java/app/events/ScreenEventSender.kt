package app.events

import analytics.events2.AnalyticsEvent
import screens.BaseDestinationViewModel

/**
 * Sends [event] through the view model's analytics router (used by the home blocks' tap actions).
 */
fun BaseDestinationViewModel.sendScreenEvent(event: AnalyticsEvent) {
    analyticsRouter().trackEvent(event)
}
