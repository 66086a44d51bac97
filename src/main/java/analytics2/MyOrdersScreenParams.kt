/*
 * Defines the screen-view event for the My Orders screen as one shared PARAMS instance. The
 * companion object builds it once from two fixed parameters: the My Orders screen name and the My
 * Account screen category.
 */
package analytics2

import analytics.events2.ScreenViewEvent
import app.analytics8.AppScreen
import app.analytics8.AnalyticsProperty
import app.analytics8.ScreenName
import app.params.AnalyticsParameter

class MyOrdersScreenParams(
    parameters: List<AnalyticsParameter>
) : ScreenViewEvent(parameters) {

    companion object {
        val PARAMS = MyOrdersScreenParams(
            listOf(
                AnalyticsParameter(
                    parameterName = AnalyticsProperty.SCREEN_NAME,
                    value = AppScreen.MY_ORDERS.value
                ),
                AnalyticsParameter(
                    parameterName = AnalyticsProperty.SCREEN_CATEGORY,
                    value = ScreenName.MY_ACCOUNT.value
                )
            )
        )
    }
}
