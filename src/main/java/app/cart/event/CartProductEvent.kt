/*
 * Builds an ItemScreenEvent that carries one CartItem for a screen view event. The long
 * constructor flattens product and recommendation details into a new CartItem whose quantity is
 * always 1. It takes priceNew, discount, webUrl and both shipping delays from the optional
 * add-to-cart extras, so those stay null when no extras are given. The short constructor passes an
 * already built item straight to the superclass.
 */
package app.cart.event

import analytics.events2.ScreenViewEvent
import analytics.product.AddToCartExtraParamsEvent
import app.analytics8.RecommendationPlacement
import app.model7.Grade
import app.model7.Price2
import app.bellatix.SpecialOfferType
import cart.CartItem
import cart.ItemScreenEvent

class CartProductEvent : ItemScreenEvent {
    /**
     * recommendationIndex becomes the CartItem position and recommendationIdentifier its
     * recommendationId; with the defaults the position stays null.
     */
    constructor(
        screenEvent: ScreenViewEvent,
        listingId: Long, productId: String, legacyProductId: String? = null,
        productModel: String, productName: String?, category: String,
        grade: Grade, brand: String, price: Price2, specialOfferType: SpecialOfferType?,
        recommendationPlacement: RecommendationPlacement? = null,
        recommendationIndex: Int? = null,
        imageUrl: String? = null, listName: String? = null,
        addToCartEvent: AddToCartExtraParamsEvent?,
        recommendationIdentifier: String?,
        recommendationName: String?
    ) : super(
        screenEvent,
        CartItem(
            listingId = listingId,
            productId = productId,
            legacyProductId = legacyProductId,
            productModel = productModel,
            productName = productName,
            category = category,
            grade = grade,
            brand = brand,
            quantity = 1,
            price = price,
            priceNew = addToCartEvent?.priceNew,
            discount = addToCartEvent?.discount,
            specialOfferType = specialOfferType,
            // CartItem has no field for the list name text or the recommendation name; the
            // placement stands for the list.
            listName = recommendationPlacement,
            position = recommendationIndex,
            image = imageUrl,
            webUrl = addToCartEvent?.webUrl,
            recommendationId = recommendationIdentifier,
            shippingFreeDelay = addToCartEvent?.shippingFreeDelay,
            shippingExpressDelay = addToCartEvent?.shippingExpressDelay
        )
    )

    /**
     * Takes the CartItem as given, so its quantity and prices are not reset to the values the
     * other constructor sets.
     */
    constructor(
        screenName: ScreenViewEvent,
        item: CartItem
    ) : super(screenName, item)
}
