/*
 * Tab bar tap on the devices tab; because badge is non-null here, the badge entry is always
 * recorded.
 */
package app.events3

import analytics.core.AnalyticsEvent
import app.analytics8.AppScreen
import app.analytics8.UiActionEvent

class TabBarDevicesEvent(
    screenName: AppScreen,
    badge: Boolean
) : TabBarTapEvent(screenName, UiActionEvent.TABBAR_DEVICES, badge), AnalyticsEvent
