package app.tracking

import analytics.events2.AnalyticsEvent
import reviews.funnel.state.FunnelBaseViewModel

/** Sends [event] through the funnel view model's analytics router. */
fun FunnelBaseViewModel.sendScreenEvent(event: AnalyticsEvent) {
    getAnalytics().trackEvent(event)
}
