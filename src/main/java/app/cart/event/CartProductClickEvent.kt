package app.cart.event

import app.analytics8.AnalyticsProperty
import app.analytics8.UiActionEvent
import app.params.AnalyticsParameter

/**
 * Tap on a product of the cart, which opens its product page; sent with the product id.
 */
class CartProductClickEvent(
    val productId: String,
) : TapEvent(
    tapEvent = UiActionEvent.PRODUCT,
    block = { properties ->
        properties.add(AnalyticsParameter(AnalyticsProperty.PRODUCT_ID, productId))
    }
)
