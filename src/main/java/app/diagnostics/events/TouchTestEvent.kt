/*
 * Screen-view analytics event for the touch test, handing a fixed screen name and TEST_TOUCH
 * category to ScreenViewEvent.
 */
package app.diagnostics.events

import analytics.events2.ScreenViewEvent
import app.analytics8.AnalyticsProperty.SCREEN_CATEGORY
import app.analytics8.AnalyticsProperty.SCREEN_NAME
import app.analytics8.AppScreen
import app.analytics8.ScreenName
import app.params.AnalyticsParameter

class TouchTestEvent(
    parameters: List<AnalyticsParameter>
) : ScreenViewEvent(
    parameters
) {
    companion object {
        @JvmField
        val instance = TouchTestEvent(
            listOf(
                AnalyticsParameter(SCREEN_NAME, AppScreen.TOUCH.value),
                AnalyticsParameter(SCREEN_CATEGORY, ScreenName.TEST_TOUCH.value),
            )
        )
    }
}
