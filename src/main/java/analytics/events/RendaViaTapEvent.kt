/*
 * Pairs the student-offer tap action with the given screen-view event and also implements the core
 * analytics event interface.
 */
package analytics.events

import analytics.event.AnalyticsEvent
import analytics.events2.ScreenViewEvent
import app.analytics8.UiActionEvent

data class RendaViaTapEvent(val event: ScreenViewEvent) : AnalyticsEvent(
    tapEvent = UiActionEvent.STUDENT_OFFER,
    event = event
), analytics.core.AnalyticsEvent
