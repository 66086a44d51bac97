/*
 * Opens the product page for a cart item, then suspends until loadingLiveData delivers a result,
 * which it returns to the caller.
 */
package app.cart.sync

import app.analytics8.FlowOrigin
import cart.navigation.ProductPage
import app.checkout5.CartViewModel
import app.recommendations.ClickedProductContext
import app.recommendations.ProductRecommendationParams
import app.recommendations.RecommendationPlacement
import app.serialization.awaitValue
import cart2.CartItem

/**
 * Product id, offer type and unit price come from the item, while placement and journey are always
 * CART.
 */
suspend fun <host> BuildCartRequestLambda(host: host, arg1: CartItem) where host : CartViewModel =
        host.loadingLiveData.awaitValue(ProductPage(ProductRecommendationParams(arg1.productId, productSpecialOfferType = arg1.productSpecialOfferType, clickedProductContext = ClickedProductContext(arg1.unitPrice, RecommendationPlacement.CART), journey = FlowOrigin.CART)))
