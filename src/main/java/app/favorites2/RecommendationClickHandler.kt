package app.favorites2

import app.analytics8.FlowOrigin
import app.cart.crosssell.CrossSellViewModel
import app.listing.ProductRecommendation
import app.recommendations.ClickedProductContext
import app.recommendations.ProductRecommendationParams
import app.recommendations.RecommendationPlacement
import app.serialization.LiveDataUtils
import cart.navigation.ProductPage
import dorvetia.CartOptionRecommendationBlock

/**
 * A tap on a cross-sell card of [block] (at [index]): opens the product page of the tapped
 * recommendation through the view model's navigation events, with the price it was shown at.
 */
internal class RecommendationClickHandler(
    private val viewModel: CrossSellViewModel,
    private val block: CartOptionRecommendationBlock,
    private val index: Int,
) : (ProductRecommendation) -> Unit {
    override fun invoke(product: ProductRecommendation) {
        // Guess: the block and index only place the card; the product page opens as the cart's
        // recommendations open theirs (BuildCartRequestLambda), from the options funnel.
        LiveDataUtils.navigate(
            viewModel.navigationEvents,
            ProductPage(
                ProductRecommendationParams(
                    product.productId,
                    productSpecialOfferType = product.specialOfferType.value,
                    clickedProductContext = ClickedProductContext(product.price, RecommendationPlacement.CROSS_SELL),
                    selectedListingId = product.listingId,
                    journey = FlowOrigin.CART_PRODUCT_OPTIONS,
                ),
            ),
        )
    }
}
