/*
 * Fixed screen name and screen category parameters for the cart screen, built once when the object
 * is first used.
 */
package app.tracking.params

import app.analytics8.AnalyticsProperty
import app.analytics8.AppScreen
import app.analytics8.ScreenName
import app.params.AnalyticsParameter

object CartTrackingParams {
    val params =
        listOf(
            AnalyticsParameter(parameterName = AnalyticsProperty.SCREEN_NAME, value = AppScreen.CART.value),
            AnalyticsParameter(parameterName = AnalyticsProperty.SCREEN_CATEGORY, value = ScreenName.CART.value),
        )
}
