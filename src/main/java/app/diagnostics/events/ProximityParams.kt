/*
 * Defines a screen-view analytics event for the proximity test, exposed as one prebuilt companion
 * instance.
 */
package app.diagnostics.events

import analytics.events2.ScreenViewEvent
import app.analytics8.AppScreen
import app.analytics8.AnalyticsProperty
import app.analytics8.ScreenName
import app.params.AnalyticsParameter

class ProximityParams(params: List<AnalyticsParameter>) : ScreenViewEvent(params) {
    companion object {
        /**
         * Sends two parameters, screen name then screen category, both read from the matching enum
         * values.
         */
        val PROXIMITY_PARAMS =
            ProximityParams(
                listOf(
                    AnalyticsParameter(AnalyticsProperty.SCREEN_NAME, AppScreen.PROXIMITY.value),
                    AnalyticsParameter(AnalyticsProperty.SCREEN_CATEGORY, ScreenName.TEST_PROXIMITY.value)
                )
            )
    }
}
