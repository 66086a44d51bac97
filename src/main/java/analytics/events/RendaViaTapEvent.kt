package analytics.events

import analytics.event.AnalyticsEvent
import analytics.events2.ScreenViewEvent
import app.analytics8.UiActionEvent

/**
 * Records a student offer tap against the given screen view, and also implements the second
 * AnalyticsEvent interface.
 */
data class RendaViaTapEvent(val event: ScreenViewEvent) : AnalyticsEvent(
    name = UiActionEvent.STUDENT_OFFER,
    screenViewEvent = event
), analytics.events3.AnalyticsEvent
