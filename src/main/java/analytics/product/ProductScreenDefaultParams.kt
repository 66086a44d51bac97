/*
 * Supplies a fixed set of tap parameters for the product screen: product screen category, product
 * customization screen name and the merchant-infos tap name.
 */
package analytics.product

import analytics.events2.TapEvent
import app.analytics8.AnalyticsProperty
import app.analytics8.AppScreen
import app.analytics8.ScreenName
import app.analytics8.UiActionEvent
import app.params.AnalyticsParameter

class ProductScreenDefaultParams(list: List<AnalyticsParameter>) : TapEvent(list) {
    companion object {
        /**
         * A single instance created with the companion, so every caller shares the same object and
         * parameter list.
         */
        val defaultParams = ProductScreenDefaultParams(
            listOf(
                AnalyticsParameter(AnalyticsProperty.SCREEN_CATEGORY, ScreenName.PRODUCT.value),
                AnalyticsParameter(AnalyticsProperty.SCREEN_NAME, AppScreen.PRODUCT_CUSTOMIZATION.value),
                AnalyticsParameter(AnalyticsProperty.TAP_NAME, UiActionEvent.MERCHANT_INFOS.value),
            )
        )
    }

}
