/*
 * Pairs the legal-info tap action with the screen-view event supplied by the caller.
 */
package analytics.events

import analytics.event.AnalyticsEvent
import analytics.events2.ScreenViewEvent
import app.analytics8.UiActionEvent

data class LegalTapEvent(val event: ScreenViewEvent) : AnalyticsEvent(
    tapEvent = UiActionEvent.LEGAL_INFO,
    event = event
)
