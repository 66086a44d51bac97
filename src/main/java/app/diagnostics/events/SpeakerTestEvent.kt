/*
 * Screen-view analytics event for the speaker test screen, passing the SPEAKER name and
 * TEST_SPEAKER category to ScreenViewEvent.
 */
package app.diagnostics.events

import analytics.events2.ScreenViewEvent
import app.analytics8.AnalyticsProperty.SCREEN_CATEGORY
import app.analytics8.AnalyticsProperty.SCREEN_NAME
import app.analytics8.AppScreen
import app.analytics8.ScreenName
import app.params.AnalyticsParameter

class SpeakerTestEvent(
    parameters: List<AnalyticsParameter>
) : ScreenViewEvent(
    parameters
) {
    companion object {
        /**
         * Category matches SpeakerInternalTestEvent, so only the screen name tells them apart; the
         * instance is a Java static field.
         */
        @JvmField
        val instance = SpeakerTestEvent(
            listOf(
                AnalyticsParameter(SCREEN_NAME, AppScreen.SPEAKER.value),
                AnalyticsParameter(SCREEN_CATEGORY, ScreenName.TEST_SPEAKER.value),
            )
        )
    }
}
