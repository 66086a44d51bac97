/*
 * Screen-view analytics event for the test-details warning screen, forwarding the TESTS_DETAILS
 * category and warning name to ScreenViewEvent.
 */
package app.diagnostics.events

import analytics.events2.ScreenViewEvent
import app.analytics8.AnalyticsProperty.SCREEN_CATEGORY
import app.analytics8.AnalyticsProperty.SCREEN_NAME
import app.analytics8.AppScreen
import app.analytics8.ScreenName
import app.params.AnalyticsParameter

class TestEndDetailsWarningEvent(
    parameters: List<AnalyticsParameter>
) : ScreenViewEvent(
    parameters
) {
    companion object {
        @JvmField
        val instance = TestEndDetailsWarningEvent(
            listOf(
                AnalyticsParameter(SCREEN_CATEGORY, ScreenName.TESTS_DETAILS.value),
                AnalyticsParameter(SCREEN_NAME, AppScreen.TEST_END_DETAILS_WARNING.value),
            )
        )
    }
}
