/*
 * Screen-view analytics event for the accelerometer test, handing a fixed screen name and screen
 * category straight to ScreenViewEvent.
 */
package app.diagnostics.events

import analytics.events2.ScreenViewEvent
import app.analytics8.AnalyticsProperty.SCREEN_CATEGORY
import app.analytics8.AnalyticsProperty.SCREEN_NAME
import app.analytics8.AppScreen
import app.analytics8.ScreenName
import app.params.AnalyticsParameter

class AccelerometerTestEvent(parameters: List<AnalyticsParameter>) : ScreenViewEvent(parameters) {
    companion object {
        @JvmField
        val instance = AccelerometerTestEvent(
            listOf(
                AnalyticsParameter(SCREEN_NAME, AppScreen.ACCELEROMETER.value),
                AnalyticsParameter(SCREEN_CATEGORY, ScreenName.TEST_ACCELEROMETER.value),
            )
        )
    }
}
