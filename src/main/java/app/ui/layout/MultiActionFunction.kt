/*
 * Turns one Function1<Any, Unit> into one of two click handlers, picked by the action code fixed
 * at construction. For action 1, value is a product recommendation and data is a cart view model.
 * It reports a promotion tap with the stored position, then posts a screen request built from the
 * recommendation. For any other action, value is an Int and data is an Int callback, which is
 * called only when the value differs from the stored position.
 */
package app.ui.layout

import app.cart.util.FunnelUtils.toCrossSellProduct
import app.actions2.ComposableScreen
import app.listing.ProductRecommendation
import app.promotion.PromotionTapEvent
import app.serialization.LiveDataUtils
import app.animation.shape.ComponentHelpers
import app.checkout5.CartViewModel
import app.recommendations.ProductRecommendationParams
import app.recommendations.RecommendationPlacement
import app.recommendations.ClickedProductContext
import app.cart.ClickSource
import kotlin.jvm.functions.Function1

/**
 * Handles a recommended product click (action 1) or forwards a position other than [position]
 * to the wrapped callback.
 */
class MultiActionFunction(
    private val action: Int,
    private val position: Int,
    private val data: Any
) : Function1<Any, Unit> {
    /**
     * The runtime types of value and data must match the action, or the casts throw
     * ClassCastException. In the other branch with position 2, a value of 2 is dropped and a value
     * of 4 calls the callback with 4.
     */
    override fun invoke(value: Any) {
        when (action) {
            1 -> {
                val crossSellRecommendation = value as ProductRecommendation
                val viewModel = data as CartViewModel

                // The tap event goes out before the screen is posted, and it carries the stored
                // position converted into a cross-sell product.
                ComponentHelpers.sendScreenEvent(
                    viewModel,
                    PromotionTapEvent(crossSellRecommendation.toCrossSellProduct(position))
                )

                // The next screen is handed to whatever observes loadingLiveData. Its parameters
                // mark the click as coming from a recommendation and take the product, offer type,
                // price and listing from the clicked item.
                LiveDataUtils.postValue(
                    viewModel,
                    viewModel.loadingLiveData,
                    ComposableScreen(
                        parameters = ProductRecommendationParams(
                            productId = crossSellRecommendation.productId,
                            specialOfferTypeId = crossSellRecommendation.specialOfferType.id,
                            context = ClickedProductContext(
                                price = crossSellRecommendation.price,
                                clickSource = ClickSource.RECOMMENDATION
                            ),
                            listingId = crossSellRecommendation.listingId,
                            placement = RecommendationPlacement.RECOMMENDATIONS
                        )
                    )
                )
            }
            else -> {
                (value as Int).takeIf { it != position }?.let {
                    (data as Function1<Int, Unit>).invoke(it)
                }
            }
        }
    }
}
