package app.navigation.insurance

import app.koin.runKoin
import app.nav.market.ArrayCopyBase
import app.recommendations.ProductRecommendationParams
import app.recommendations.SlotTracker

/**
 * Navigation destination for the product page.
 *
 * @param navParam [ProductRecommendationParams] handed to the screen and to the [SlotTracker] resolved through Koin
 */
data class ProductPage(
    val navParam: ProductRecommendationParams,
) : SlotTracker by runKoin(navParam), ArrayCopyBase()
