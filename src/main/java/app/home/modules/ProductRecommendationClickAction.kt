/*
 * Tap handler for a product card in a home recommendations carousel: it sends a promotion tap
 * event tagged with the home origin and home-page placement, then navigates to that product's
 * page.
 */
package app.home.modules

import app.flow6.HomeViewModel
import app.listing.ProductRecommendation
import app.analytics8.FlowOrigin
import app.analytics8.RecommendationPlacement
import app.nav.ProductPageRoute
import app.product.mapToProductPageParams
import app.promotion.PromotionTapEvent
import app.tracking.buildPromotionData

class ProductRecommendationClickAction(
    private val viewModel: HomeViewModel,
    private val position: Int,
) : (ProductRecommendation) -> Unit {
    override fun invoke(productRecommendation: ProductRecommendation) {
        // The position is the product's zero-based index in its list and is passed as is, unlike
        // the one-based block positions the other actions send.
        val promotionTapEvent = PromotionTapEvent(
            data = productRecommendation.buildPromotionData(
                position = position,
                origin = FlowOrigin.HOME,
                placement = RecommendationPlacement.HOME_PAGE,
            )
        )
        viewModel.sendScreenEvent(promotionTapEvent)
        viewModel.navigate(ProductPageRoute(productRecommendation.mapToProductPageParams(FlowOrigin.HOME)))
    }
}
