/*
 * Screen-view analytics event for the biometric test screen; its only job is supplying a fixed
 * name and category pair to ScreenViewEvent.
 */
package app.diagnostics.events

import analytics.events2.ScreenViewEvent
import app.analytics8.AnalyticsProperty.SCREEN_CATEGORY
import app.analytics8.AnalyticsProperty.SCREEN_NAME
import app.analytics8.AppScreen
import app.analytics8.ScreenName
import app.params.AnalyticsParameter

class BiometricTestEvent(
    parameters: List<AnalyticsParameter>
) : ScreenViewEvent(
    parameters
) {
    companion object {
        @JvmField
        val instance = BiometricTestEvent(
            listOf(
                AnalyticsParameter(SCREEN_NAME, AppScreen.BIOMETRIC.value),
                AnalyticsParameter(SCREEN_CATEGORY, ScreenName.TEST_BIOMETRIC.value),
            )
        )
    }
}
