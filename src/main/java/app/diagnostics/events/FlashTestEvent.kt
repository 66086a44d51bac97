/*
 * Screen-view analytics event for the flash test, handing a fixed screen name and TEST_FLASH
 * category to ScreenViewEvent.
 */
package app.diagnostics.events

import analytics.events2.ScreenViewEvent
import app.analytics8.AnalyticsProperty.SCREEN_CATEGORY
import app.analytics8.AnalyticsProperty.SCREEN_NAME
import app.analytics8.AppScreen
import app.analytics8.ScreenName
import app.params.AnalyticsParameter

class FlashTestEvent(
    parameters: List<AnalyticsParameter>
) : ScreenViewEvent(
    parameters
) {
    companion object {
        @JvmField
        val instance = FlashTestEvent(
            listOf(
                AnalyticsParameter(SCREEN_NAME, AppScreen.FLASH.value),
                AnalyticsParameter(SCREEN_CATEGORY, ScreenName.TEST_FLASH.value),
            )
        )
    }
}
