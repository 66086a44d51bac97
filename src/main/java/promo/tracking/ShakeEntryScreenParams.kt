/*
 * Screen-view analytics event that hands any given parameter list straight to ScreenViewEvent and
 * also implements AnalyticsEvent.
 */
package promo.tracking

import analytics.core.AnalyticsEvent
import analytics.events2.ScreenViewEvent
import app.analytics8.AnalyticsProperty
import app.analytics8.AppScreen
import app.analytics8.ScreenName
import app.params.AnalyticsParameter

class ShakeEntryScreenParams(
    parameters: List<AnalyticsParameter>,
) : ScreenViewEvent(parameters), AnalyticsEvent {

    companion object {
        /**
         * A single shared instance, created once when the companion initializes, that gives the
         * shake-entrance screen name and then the buyback screen category.
         */
        val DEFAULT: ShakeEntryScreenParams =
            ShakeEntryScreenParams(
                listOf(
                    AnalyticsParameter(
                        AnalyticsProperty.SCREEN_NAME,
                        AppScreen.SHAKE_ENTRANCE.value
                    ),
                    AnalyticsParameter(
                        AnalyticsProperty.SCREEN_CATEGORY,
                        ScreenName.BUYBACK.value
                    )
                )
            )
    }
}
