/*
 * Defines the screen-view event for the Order Details screen as one shared PARAMS instance. It
 * carries the Order Details screen name and the My Account category, which is the same category
 * the My Orders event uses.
 */
package analytics2

import analytics.events2.ScreenViewEvent
import app.analytics8.AppScreen
import app.analytics8.AnalyticsProperty
import app.analytics8.ScreenName
import app.params.AnalyticsParameter

class OrderDetailsScreenParams(parameters: List<AnalyticsParameter>) : ScreenViewEvent(parameters) {

    companion object {
        val PARAMS = OrderDetailsScreenParams(
            listOf(
                AnalyticsParameter(
                    parameterName = AnalyticsProperty.SCREEN_NAME,
                    value = AppScreen.ORDER_DETAILS.value
                ),
                AnalyticsParameter(
                    parameterName = AnalyticsProperty.SCREEN_CATEGORY,
                    value = ScreenName.MY_ACCOUNT.value
                )
            )
        )
    }
}
