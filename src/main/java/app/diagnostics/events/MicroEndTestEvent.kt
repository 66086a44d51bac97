/*
 * Screen-view analytics event for the microphone test's end screen, sharing the TEST_MICRO
 * category with the start-screen event.
 */
package app.diagnostics.events

import analytics.events2.ScreenViewEvent
import app.analytics8.AnalyticsProperty.SCREEN_CATEGORY
import app.analytics8.AnalyticsProperty.SCREEN_NAME
import app.analytics8.AppScreen
import app.analytics8.ScreenName
import app.params.AnalyticsParameter

class MicroEndTestEvent(
    parameters: List<AnalyticsParameter>
) : ScreenViewEvent(
    parameters
) {
    companion object {
        @JvmField
        val instance = MicroEndTestEvent(
            listOf(
                AnalyticsParameter(SCREEN_NAME, AppScreen.MICRO_END.value),
                AnalyticsParameter(SCREEN_CATEGORY, ScreenName.TEST_MICRO.value),
            )
        )
    }
}
