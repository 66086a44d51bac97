/*
 * Defines a ready-made screen-view event for the cookies screen: one shared CookiesScreenParams
 * instance whose two parameters place it under the MY_ACCOUNT screen category with the COOKIES
 * screen name.
 */
package tracking.screen

import analytics.events2.ScreenViewEvent
import app.analytics8.AnalyticsProperty
import app.analytics8.AppScreen
import app.analytics8.ScreenName
import app.params.AnalyticsParameter

class CookiesScreenParams(params: List<AnalyticsParameter>) :
    ScreenViewEvent(params) {

    companion object {
        val cookies = CookiesScreenParams(params = listOf(
            AnalyticsParameter(
                AnalyticsProperty.SCREEN_CATEGORY,
                ScreenName.MY_ACCOUNT.value
            ),
            AnalyticsParameter(AnalyticsProperty.SCREEN_NAME, AppScreen.COOKIES.value),
        ))
    }
}
