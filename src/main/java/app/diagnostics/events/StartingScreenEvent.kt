/*
 * Screen-view analytics event for the starting screen, using the same STARTING screen and START
 * category values as the start-button tap.
 */
package app.diagnostics.events

import analytics.events2.ScreenViewEvent
import app.analytics8.AnalyticsProperty.SCREEN_CATEGORY
import app.analytics8.AnalyticsProperty.SCREEN_NAME
import app.analytics8.AppScreen
import app.analytics8.ScreenName
import app.params.AnalyticsParameter

class StartingScreenEvent(
    parameters: List<AnalyticsParameter>
) : ScreenViewEvent(
    parameters
) {
    companion object {
        @JvmField
        val instance = StartingScreenEvent(
            listOf(
                AnalyticsParameter(SCREEN_NAME, AppScreen.STARTING.value),
                AnalyticsParameter(SCREEN_CATEGORY, ScreenName.START.value),
            )
        )
    }
}
