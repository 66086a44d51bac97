/*
 * Defines a screen-view analytics event for the cross-sell option inside the cart. It holds a
 * preset instance with fixed category and name parameters that the ScreenViewEvent base receives.
 */
package analytics4

import analytics.events2.ScreenViewEvent
import app.analytics8.AnalyticsProperty.SCREEN_CATEGORY
import app.analytics8.AnalyticsProperty.SCREEN_NAME
import app.analytics8.AppScreen
import app.analytics8.ScreenName
import app.params.AnalyticsParameter

class CartCrossSellScreen(parameters: List<AnalyticsParameter>) : ScreenViewEvent(parameters) {

    companion object {
        /**
         * Built once when the companion initializes and shared by every caller, with the category
         * set to CART and the name set to CROSS_SELL_OPTION.
         */
        val screen =
            CartCrossSellScreen(
                parameters = listOf(
                    AnalyticsParameter(
                        SCREEN_CATEGORY,
                        ScreenName.CART.value
                    ),
                    AnalyticsParameter(
                        SCREEN_NAME,
                        AppScreen.CROSS_SELL_OPTION.value
                    )
                )
            )
    }
}
