/*
 * Screen-view analytics event for the internal speaker test screen, which shares the TEST_SPEAKER
 * category with SpeakerTestEvent.
 */
package app.diagnostics.events

import analytics.events2.ScreenViewEvent
import app.analytics8.AnalyticsProperty.SCREEN_CATEGORY
import app.analytics8.AnalyticsProperty.SCREEN_NAME
import app.analytics8.AppScreen
import app.analytics8.ScreenName
import app.params.AnalyticsParameter

class SpeakerInternalTestEvent(
    parameters: List<AnalyticsParameter>
) : ScreenViewEvent(
    parameters
) {
    companion object {
        @JvmField
        val instance = SpeakerInternalTestEvent(
            listOf(
                AnalyticsParameter(SCREEN_NAME, AppScreen.SPEAKER_INTERNAL.value),
                AnalyticsParameter(SCREEN_CATEGORY, ScreenName.TEST_SPEAKER.value),
            )
        )
    }
}
