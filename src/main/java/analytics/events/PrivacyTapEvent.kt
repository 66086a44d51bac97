/*
 * Pairs the cookies-settings tap action with the given screen-view event and also implements the
 * core analytics event interface.
 */
package analytics.events

import analytics.event.AnalyticsEvent
import analytics.events2.ScreenViewEvent
import app.analytics8.UiActionEvent

data class PrivacyTapEvent(val event: ScreenViewEvent) : AnalyticsEvent(
    tapEvent = UiActionEvent.COOKIES_SETTINGS,
    event = event
), analytics.core.AnalyticsEvent
