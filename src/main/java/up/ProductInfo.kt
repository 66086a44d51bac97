package up

import analytics.core.AnalyticsEvent
import analytics.events2.ScreenViewEvent
import app.analytics8.AppScreen
import app.analytics8.ScreenName
import app.params.AnalyticsParams

/**
 * Screen view of the images viewer opened from a product page, with the product it shows.
 * Guess: sent as the product preview screen (AppScreen.PRODUCT_PREVIEW) under the product category.
 */
class ProductInfo(
    val productId: String,
    val productName: String,
    val model: String,
    val category: String,
) : ScreenViewEvent(
    listOf(
        AnalyticsParams.screenName(AppScreen.PRODUCT_PREVIEW),
        AnalyticsParams.screenCategory(ScreenName.PRODUCT),
        AnalyticsParams.productId(productId),
        AnalyticsParams.productName(productName),
        AnalyticsParams.model(model),
        AnalyticsParams.category(category),
    )
), AnalyticsEvent
