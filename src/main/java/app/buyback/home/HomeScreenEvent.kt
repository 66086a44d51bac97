/*
 * Screen-view event for the buyback home, tagged with the buyback screen category and the home
 * screen name; the shared homeScreen instance is the one BuybackHomeViewModel returns from
 * getScreenEvent.
 */
package app.buyback.home

import analytics.events2.ScreenViewEvent
import app.analytics8.AnalyticsProperty
import app.analytics8.AppScreen
import app.analytics8.ScreenName
import app.params.AnalyticsParameter
import app.tracking.TrackedEvent

class HomeScreenEvent(params: List<AnalyticsParameter>) : ScreenViewEvent(params), TrackedEvent {
    companion object {
        val homeScreen = HomeScreenEvent(
            listOf(
                AnalyticsParameter(
                    parameterName = AnalyticsProperty.SCREEN_CATEGORY,
                    value = ScreenName.BUYBACK.value
                ),
                AnalyticsParameter(
                    parameterName = AnalyticsProperty.SCREEN_NAME,
                    value = AppScreen.HOME_BUYBACK.value
                )
            )
        )
    }
}
