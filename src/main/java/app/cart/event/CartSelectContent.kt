/*
 * Reports a select-content tap on the cart screen with the product's brand, model, category, id
 * and name.
 */
package app.cart.event

import app.analytics8.AnalyticsProperty
import app.analytics8.UiActionEvent
import app.params.AnalyticsParameter

/**
 * The block appends these five parameters in this fixed order after TapEvent's three, giving eight
 * in all.
 */
data class CartSelectContent(
    val brand: String,
    val model: String,
    val category: String,
    val productId: String,
    val productName: String,
) : TapEvent(
    tapEvent = UiActionEvent.SELECT_CONTENT,
    block = { properties ->
        properties.add(AnalyticsParameter(AnalyticsProperty.BRAND, brand))
        properties.add(AnalyticsParameter(AnalyticsProperty.MODEL, model))
        properties.add(AnalyticsParameter(AnalyticsProperty.CATEGORY, category))
        properties.add(AnalyticsParameter(AnalyticsProperty.PRODUCT_ID, productId))
        properties.add(AnalyticsParameter(AnalyticsProperty.PRODUCT_NAME, productName))
    }
)
