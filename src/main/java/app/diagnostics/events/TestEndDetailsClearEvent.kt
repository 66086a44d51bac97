/*
 * Screen-view analytics event for the test-details clear screen, one of three events sharing the
 * TESTS_DETAILS category.
 */
package app.diagnostics.events

import analytics.events2.ScreenViewEvent
import app.analytics8.AnalyticsProperty.SCREEN_CATEGORY
import app.analytics8.AnalyticsProperty.SCREEN_NAME
import app.analytics8.AppScreen
import app.analytics8.ScreenName
import app.params.AnalyticsParameter

class TestEndDetailsClearEvent(
    parameters: List<AnalyticsParameter>
) : ScreenViewEvent(
    parameters
) {
    companion object {
        @JvmField
        val instance = TestEndDetailsClearEvent(
            listOf(
                AnalyticsParameter(SCREEN_CATEGORY, ScreenName.TESTS_DETAILS.value),
                AnalyticsParameter(SCREEN_NAME, AppScreen.TEST_END_DETAILS_CLEAR.value),
            )
        )
    }
}
