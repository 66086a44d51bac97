/*
 * Shared base for tab bar taps: it builds screen name and tap name parameters plus an optional
 * badge, passes them to BaseScreenEvent, and keeps the screen and tap as properties.
 */
package app.events3

import app.analytics8.AnalyticsProperty
import app.analytics8.AppScreen
import app.analytics8.UiActionEvent
import app.params.AnalyticsParameter

abstract class TabBarTapEvent(
    screenName: AppScreen,
    tapEvent: UiActionEvent,
    badge: Boolean?,
) : BaseScreenEvent(
    mutableListOf(
        AnalyticsParameter(
            AnalyticsProperty.SCREEN_NAME,
            screenName.value
        ),
        AnalyticsParameter(
            AnalyticsProperty.TAP_NAME,
            tapEvent.value
        )
    ).apply {
        /**
         * A null badge leaves the entry out entirely rather than recording false.
         */
        if (badge != null) {
            add(AnalyticsParameter(AnalyticsProperty.BADGE, badge))
        }
    }
) {
    val screenName: AppScreen
    val tapEvent: UiActionEvent

    // The constructor arguments are plain parameters, not declared vals, so they are copied into
    // the properties here.
    init {
        this.screenName = screenName
        this.tapEvent = tapEvent
    }
}
