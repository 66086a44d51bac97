/*
 * Pairs the diagnostic tap action with the screen-view event passed in by the caller.
 */
package analytics.events

import analytics.event.AnalyticsEvent
import analytics.events2.ScreenViewEvent
import app.analytics8.UiActionEvent

data class DiagnosticTapEvent(val event: ScreenViewEvent) : AnalyticsEvent(
    tapEvent = UiActionEvent.DIAGNOSTIC,
    event = event
)
