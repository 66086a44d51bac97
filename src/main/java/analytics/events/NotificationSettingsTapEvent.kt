package analytics.events

import analytics.event.AnalyticsEvent
import analytics.events2.ScreenViewEvent
import app.analytics8.UiActionEvent

/**
 * Records a notification settings tap against the given screen view; also implements the second
 * AnalyticsEvent interface.
 */
data class NotificationSettingsTapEvent(val event: ScreenViewEvent) : AnalyticsEvent(
    name = UiActionEvent.NOTIFICATION_SETTINGS,
    screenViewEvent = event
), analytics.events3.AnalyticsEvent
