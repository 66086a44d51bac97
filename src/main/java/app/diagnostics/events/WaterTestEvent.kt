/*
 * Screen-view analytics event for the water test, forwarding its fixed screen name and TEST_WATER
 * category to ScreenViewEvent.
 */
package app.diagnostics.events

import analytics.events2.ScreenViewEvent
import app.analytics8.AnalyticsProperty.SCREEN_CATEGORY
import app.analytics8.AnalyticsProperty.SCREEN_NAME
import app.analytics8.AppScreen
import app.analytics8.ScreenName
import app.params.AnalyticsParameter

class WaterTestEvent(
    parameters: List<AnalyticsParameter>
) : ScreenViewEvent(
    parameters
) {
    companion object {
        @JvmField
        val instance = WaterTestEvent(
            listOf(
                AnalyticsParameter(SCREEN_NAME, AppScreen.WATER.value),
                AnalyticsParameter(SCREEN_CATEGORY, ScreenName.TEST_WATER.value),
            )
        )
    }
}
