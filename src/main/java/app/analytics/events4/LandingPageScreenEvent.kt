/*
 * Provides one reusable event for a tap on the landing page that leads to comparison; it is a
 * TapEvent and is also marked as a TrackedEvent.
 */
package app.analytics.events4

import analytics.events2.TapEvent
import app.params.AnalyticsParameter
import app.analytics8.AnalyticsProperty
import app.analytics8.AppScreen
import app.analytics8.ScreenName
import app.analytics8.UiActionEvent
import app.tracking.TrackedEvent

class LandingPageScreenEvent(parameters: List<AnalyticsParameter>) : TapEvent(parameters), TrackedEvent {

    companion object {

        /**
         * The parameters name the landing-page screen, its category and the go-to-comparison tap;
         * every entry is non-null, so all three are kept.
         */
        val landingPage = LandingPageScreenEvent(
            listOfNotNull(
                AnalyticsParameter(AnalyticsProperty.SCREEN_NAME, AppScreen.LANDING_PAGE.value),
                AnalyticsParameter(AnalyticsProperty.SCREEN_CATEGORY, ScreenName.LANDING_PAGE.value),
                AnalyticsParameter(AnalyticsProperty.TAP_NAME, UiActionEvent.GO_TO_COMPARISON.value),
            )
        )
    }
}
