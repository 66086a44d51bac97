/*
 * Provides one shared screen-view event for the profile screen, built with a screen category from
 * ScreenName.MY_ACCOUNT and a screen name from AppScreen.MY_PROFILE and passed to the
 * ScreenViewEvent base as its parameter list.
 */
package analytics3

import analytics.events2.ScreenViewEvent
import app.analytics8.AnalyticsProperty
import app.analytics8.AppScreen
import app.analytics8.ScreenName
import app.params.AnalyticsParameter

class ProfileScreenParams(analyticsParameterList: List<AnalyticsParameter>) :
    ScreenViewEvent(analyticsParameterList) {

    companion object {

        /**
         * Exposed to Java as a static field and built once when the companion initializes.
         */
        @JvmField
        val profileScreenParams = ProfileScreenParams(
            listOf(
                AnalyticsParameter(
                    AnalyticsProperty.SCREEN_CATEGORY,
                    ScreenName.MY_ACCOUNT.value
                ),
                AnalyticsParameter(
                    AnalyticsProperty.SCREEN_NAME,
                    AppScreen.MY_PROFILE.value
                )
            )
        )
    }
}
