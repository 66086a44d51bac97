/*
 * Screen-view analytics event for the test-details alert screen, sending the TESTS_DETAILS
 * category and alert screen name to ScreenViewEvent.
 */
package app.diagnostics.events

import analytics.events2.ScreenViewEvent
import app.analytics8.AnalyticsProperty.SCREEN_CATEGORY
import app.analytics8.AnalyticsProperty.SCREEN_NAME
import app.analytics8.AppScreen
import app.analytics8.ScreenName
import app.params.AnalyticsParameter

class TestEndDetailsAlertEvent(
    parameters: List<AnalyticsParameter>
) : ScreenViewEvent(
    parameters
) {
    companion object {
        /**
         * Shares its category with the clear and warning details events, differing only in screen
         * name; exposed to Java as a static field.
         */
        @JvmField
        val instance = TestEndDetailsAlertEvent(
            listOf(
                AnalyticsParameter(SCREEN_CATEGORY, ScreenName.TESTS_DETAILS.value),
                AnalyticsParameter(SCREEN_NAME, AppScreen.TEST_END_DETAILS_ALERT.value),
            )
        )
    }
}
