/*
 * Screen-view analytics event for the multitouch test, forwarding its fixed screen name and
 * TEST_MULTITOUCH category to ScreenViewEvent.
 */
package app.diagnostics.events

import analytics.events2.ScreenViewEvent
import app.analytics8.AnalyticsProperty.SCREEN_CATEGORY
import app.analytics8.AnalyticsProperty.SCREEN_NAME
import app.analytics8.AppScreen
import app.analytics8.ScreenName
import app.params.AnalyticsParameter

class MultitouchTestEvent(
    parameters: List<AnalyticsParameter>
) : ScreenViewEvent(
    parameters
) {
    companion object {
        @JvmField
        val instance = MultitouchTestEvent(
            listOf(
                AnalyticsParameter(SCREEN_NAME, AppScreen.MULTITOUCH.value),
                AnalyticsParameter(SCREEN_CATEGORY, ScreenName.TEST_MULTITOUCH.value),
            )
        )
    }
}
