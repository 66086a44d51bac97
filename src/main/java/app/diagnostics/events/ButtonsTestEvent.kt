/*
 * Screen-view analytics event for the buttons test, passing its screen name and category
 * parameters through to ScreenViewEvent unchanged.
 */
package app.diagnostics.events

import analytics.events2.ScreenViewEvent
import app.analytics8.AnalyticsProperty.SCREEN_CATEGORY
import app.analytics8.AnalyticsProperty.SCREEN_NAME
import app.analytics8.AppScreen
import app.analytics8.ScreenName
import app.params.AnalyticsParameter

class ButtonsTestEvent(
    parameters: List<AnalyticsParameter>
) : ScreenViewEvent(
    parameters
) {
    companion object {
        @JvmField
        val instance = ButtonsTestEvent(
            listOf(
                AnalyticsParameter(SCREEN_NAME, AppScreen.BUTTONS.value),
                AnalyticsParameter(SCREEN_CATEGORY, ScreenName.TEST_BUTTONS.value),
            )
        )
    }
}
