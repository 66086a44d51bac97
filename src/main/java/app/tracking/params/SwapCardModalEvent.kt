/*
 * Singleton screen view event for SWAP_CART_MODAL with the cart category. As a data object, it
 * prints as its name and all references are equal.
 */
package app.tracking.params

import analytics.events2.ScreenViewEvent
import app.analytics8.AnalyticsProperty
import app.analytics8.AppScreen
import app.analytics8.ScreenName
import app.params.AnalyticsParameter

data object SwapCardModalEvent :
    ScreenViewEvent(
        listOf(
            AnalyticsParameter(parameterName = AnalyticsProperty.SCREEN_CATEGORY, value = ScreenName.CART.value),
            AnalyticsParameter(parameterName = AnalyticsProperty.SCREEN_NAME, value = AppScreen.SWAP_CART_MODAL.value),
        ),
    )
