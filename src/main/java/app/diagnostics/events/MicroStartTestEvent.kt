/*
 * Screen-view analytics event for the microphone test's start screen, passing MICRO_START and the
 * TEST_MICRO category to ScreenViewEvent.
 */
package app.diagnostics.events

import analytics.events2.ScreenViewEvent
import app.analytics8.AnalyticsProperty.SCREEN_CATEGORY
import app.analytics8.AnalyticsProperty.SCREEN_NAME
import app.analytics8.AppScreen
import app.analytics8.ScreenName
import app.params.AnalyticsParameter

class MicroStartTestEvent(
    parameters: List<AnalyticsParameter>
) : ScreenViewEvent(
    parameters
) {
    companion object {
        @JvmField
        val instance = MicroStartTestEvent(
            listOf(
                AnalyticsParameter(SCREEN_NAME, AppScreen.MICRO_START.value),
                AnalyticsParameter(SCREEN_CATEGORY, ScreenName.TEST_MICRO.value),
            )
        )
    }
}
