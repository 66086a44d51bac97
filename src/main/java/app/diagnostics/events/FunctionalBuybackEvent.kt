/*
 * Screen-view analytics event for the functional screen in the buyback category, forwarding both
 * fixed parameters unchanged to ScreenViewEvent.
 */
package app.diagnostics.events

import analytics.events2.ScreenViewEvent
import app.analytics8.AnalyticsProperty.SCREEN_CATEGORY
import app.analytics8.AnalyticsProperty.SCREEN_NAME
import app.analytics8.AppScreen
import app.analytics8.ScreenName
import app.params.AnalyticsParameter

class FunctionalBuybackEvent(
    parameters: List<AnalyticsParameter>
) : ScreenViewEvent(
    parameters
) {
    companion object {
        @JvmField
        val instance = FunctionalBuybackEvent(
            listOf(
                AnalyticsParameter(SCREEN_NAME, AppScreen.FUNCTIONAL.value),
                AnalyticsParameter(SCREEN_CATEGORY, ScreenName.BUYBACK.value),
            )
        )
    }
}
