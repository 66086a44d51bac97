/*
 * Defines the tap event for adding a bundle banner to the cart on the product screen, with fixed
 * parameters.
 */
package app.promotion

import analytics.events2.TapEvent
import app.analytics8.AppScreen
import app.analytics8.AnalyticsProperty
import app.analytics8.ScreenName
import app.analytics8.UiActionEvent
import app.params.AnalyticsParameter

/**
 * items is kept on the event but is not among the tap parameters, which are the same for every
 * instance.
 */
internal class ProductListScreenEvent(val items: List<Any>) : TapEvent(
    listOf(
        AnalyticsParameter(AnalyticsProperty.SCREEN_CATEGORY, ScreenName.PRODUCT.value),
        AnalyticsParameter(AnalyticsProperty.SCREEN_NAME, AppScreen.PRODUCT.value),
        AnalyticsParameter(AnalyticsProperty.TAP_NAME, UiActionEvent.BUNDLE_BANNER_ADD_TO_CART.value)
    )
) {
    /**
     * Always PRODUCT, matching the SCREEN_NAME parameter.
     */
    val screenName: AppScreen = AppScreen.PRODUCT
}
