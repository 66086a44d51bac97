/*
 * Screen-view analytics event for the gyroscope test, passing its fixed screen name and
 * TEST_GYROSCOPE category through to ScreenViewEvent.
 */
package app.diagnostics.events

import analytics.events2.ScreenViewEvent
import app.analytics8.AnalyticsProperty.SCREEN_CATEGORY
import app.analytics8.AnalyticsProperty.SCREEN_NAME
import app.analytics8.AppScreen
import app.analytics8.ScreenName
import app.params.AnalyticsParameter

class GyroscopeTestEvent(
    parameters: List<AnalyticsParameter>
) : ScreenViewEvent(
    parameters
) {
    companion object {
        @JvmField
        val instance = GyroscopeTestEvent(
            listOf(
                AnalyticsParameter(SCREEN_NAME, AppScreen.GYROSCOPE.value),
                AnalyticsParameter(SCREEN_CATEGORY, ScreenName.TEST_GYROSCOPE.value),
            )
        )
    }
}
