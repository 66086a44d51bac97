/*
 * Fixed parameters for the EARTH_MODAL screen. It has its own screen name but the cart screen
 * category.
 */
package app.tracking.params

import app.analytics8.AnalyticsProperty
import app.analytics8.AppScreen
import app.analytics8.ScreenName
import app.params.AnalyticsParameter

object ModalTrackingParams {
    val params =
        listOf(
            AnalyticsParameter(parameterName = AnalyticsProperty.SCREEN_NAME, value = AppScreen.EARTH_MODAL.value),
            AnalyticsParameter(parameterName = AnalyticsProperty.SCREEN_CATEGORY, value = ScreenName.CART.value),
        )
}
