/*
 * Screen-view analytics event for the vibration test, passing the VIBRATE screen name and
 * TEST_VIBRATOR category to ScreenViewEvent.
 */
package app.diagnostics.events

import analytics.events2.ScreenViewEvent
import app.analytics8.AnalyticsProperty.SCREEN_CATEGORY
import app.analytics8.AnalyticsProperty.SCREEN_NAME
import app.analytics8.AppScreen
import app.analytics8.ScreenName
import app.params.AnalyticsParameter

class VibrateTestEvent(
    parameters: List<AnalyticsParameter>
) : ScreenViewEvent(
    parameters
) {
    companion object {
        /**
         * The screen name and category enum entries differ in wording here; the one preset
         * instance is exposed to Java as a static field.
         */
        @JvmField
        val instance = VibrateTestEvent(
            listOf(
                AnalyticsParameter(SCREEN_NAME, AppScreen.VIBRATE.value),
                AnalyticsParameter(SCREEN_CATEGORY, ScreenName.TEST_VIBRATOR.value),
            )
        )
    }
}
