/*
 * Screen-view analytics event for the connexions test screen, forwarding a fixed name and the
 * TEST_CONNEXION category to ScreenViewEvent.
 */
package app.diagnostics.events

import analytics.events2.ScreenViewEvent
import app.analytics8.AnalyticsProperty.SCREEN_CATEGORY
import app.analytics8.AnalyticsProperty.SCREEN_NAME
import app.analytics8.AppScreen
import app.analytics8.ScreenName
import app.params.AnalyticsParameter

class ConnexionsTestEvent(
    parameters: List<AnalyticsParameter>
) : ScreenViewEvent(
    parameters
) {
    companion object {
        @JvmField
        val instance = ConnexionsTestEvent(
            listOf(
                AnalyticsParameter(SCREEN_NAME, AppScreen.CONNEXIONS.value),
                AnalyticsParameter(SCREEN_CATEGORY, ScreenName.TEST_CONNEXION.value),
            )
        )
    }
}
