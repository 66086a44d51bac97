/*
 * Builds the tap analytics event for the switch-country action, carrying the screen category and
 * screen name from the given screen-view event plus the switch-country tap name as parameters.
 */
package app.analytics7

import analytics.events2.TapEvent
import analytics.events2.ScreenViewEvent
import app.analytics8.AnalyticsProperty
import app.analytics8.UiActionEvent
import app.params.AnalyticsParameter

data class SwitchCountryTapEvent(
    val event: ScreenViewEvent
) : TapEvent(listOf(
    AnalyticsParameter(AnalyticsProperty.SCREEN_CATEGORY, event.findScreenCategory().value),
    AnalyticsParameter(AnalyticsProperty.SCREEN_NAME, event.findScreenName().value),
    AnalyticsParameter(AnalyticsProperty.TAP_NAME, UiActionEvent.SWITCH_COUNTRY.value)
))
