/*
 * Pairs the review-app tap action with the screen-view event passed in by the caller.
 */
package analytics.events

import analytics.event.AnalyticsEvent
import analytics.events2.ScreenViewEvent
import app.analytics8.UiActionEvent

data class ReviewAppTapEvent(val event: ScreenViewEvent) : AnalyticsEvent(
    tapEvent = UiActionEvent.REVIEW_APP,
    event = event
)
