/*
 * Screen-view analytics event for the location move-point test screen, supplying a fixed name and
 * TEST_LOCATION_MOVE_POINT category to ScreenViewEvent.
 */
package app.diagnostics.events

import analytics.events2.ScreenViewEvent
import app.analytics8.AnalyticsProperty.SCREEN_CATEGORY
import app.analytics8.AnalyticsProperty.SCREEN_NAME
import app.analytics8.AppScreen
import app.analytics8.ScreenName
import app.params.AnalyticsParameter

class LocationMovePointTestEvent(
    parameters: List<AnalyticsParameter>
) : ScreenViewEvent(
    parameters
) {
    companion object {
        @JvmField
        val instance = LocationMovePointTestEvent(
            listOf(
                AnalyticsParameter(SCREEN_NAME, AppScreen.LOCATION_MOVE_POINT.value),
                AnalyticsParameter(SCREEN_CATEGORY, ScreenName.TEST_LOCATION_MOVE_POINT.value),
            )
        )
    }
}
