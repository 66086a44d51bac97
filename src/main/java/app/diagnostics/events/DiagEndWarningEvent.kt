/*
 * Screen-view analytics event for the end-of-diagnostic warning screen, passing the END_DIAG
 * category and warning screen name to ScreenViewEvent.
 */
package app.diagnostics.events

import analytics.events2.ScreenViewEvent
import app.analytics8.AnalyticsProperty.SCREEN_CATEGORY
import app.analytics8.AnalyticsProperty.SCREEN_NAME
import app.analytics8.AppScreen
import app.analytics8.ScreenName
import app.params.AnalyticsParameter

class DiagEndWarningEvent(
    parameters: List<AnalyticsParameter>
) : ScreenViewEvent(
    parameters
) {
    companion object {
        @JvmField
        val instance = DiagEndWarningEvent(
            listOf(
                AnalyticsParameter(SCREEN_CATEGORY, ScreenName.END_DIAG.value),
                AnalyticsParameter(SCREEN_NAME, AppScreen.DIAG_END_WARNING.value),
            )
        )
    }
}
