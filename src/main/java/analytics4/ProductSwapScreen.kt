/*
 * Defines a screen-view analytics event for the swap option on the product screen. It holds a
 * preset instance with fixed category and name parameters that the ScreenViewEvent base receives.
 */
package analytics4

import analytics.events2.ScreenViewEvent
import app.analytics8.AnalyticsProperty.SCREEN_CATEGORY
import app.analytics8.AnalyticsProperty.SCREEN_NAME
import app.analytics8.AppScreen
import app.analytics8.ScreenName
import app.params.AnalyticsParameter

class ProductSwapScreen(parameters: List<AnalyticsParameter>) : ScreenViewEvent(parameters) {

    companion object {
        /**
         * Built once when the companion initializes and shared by every caller, with the category
         * set to PRODUCT and the name set to SWAP_OPTION.
         */
        val screen =
            ProductSwapScreen(
                parameters = listOf(
                    AnalyticsParameter(
                        SCREEN_CATEGORY,
                        ScreenName.PRODUCT.value
                    ),
                    AnalyticsParameter(
                        SCREEN_NAME,
                        AppScreen.SWAP_OPTION.value
                    )
                )
            )
    }
}
