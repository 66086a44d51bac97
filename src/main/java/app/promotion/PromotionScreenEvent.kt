/*
 * Builds the product-screen view event for a promotion by mapping a PromotionEventData into a
 * fixed, ordered parameter list.
 */
package app.promotion

import analytics.events2.ScreenViewEvent
import app.analytics8.AppScreen
import app.analytics8.ScreenName
import app.params.AnalyticsParameter
import app.params.AnalyticsParams
import app.analytics8.AnalyticsProperty
import home.ui.content.AnalyticsMappers

/**
 * Only some fields of data are sent: brand, name, model, id, listing id, price split into currency
 * and amount, grade via AnalyticsMappers, and the list name's value. Because listOf is used, every
 * entry is always present. Since this is a data class, equality follows data.
 */
internal data class PromotionScreenEvent(val data: PromotionEventData) : ScreenViewEvent(
    properties = listOf(
        AnalyticsParams.screenName(AppScreen.PRODUCT),
        AnalyticsParams.screenCategory(ScreenName.PRODUCT),
        AnalyticsParams.brand(data.brand),
        AnalyticsParams.productName(data.productName),
        AnalyticsParams.productModel(data.productModel),
        AnalyticsParams.productId(data.productId),
        AnalyticsParams.listingId(data.listingId),
        AnalyticsParams.priceCurrency(data.price.currencyCode),
        AnalyticsParams.price(data.price.amount),
        AnalyticsMappers.gradeParameter(data.variant),
        AnalyticsParameter(AnalyticsProperty.LIST_NAME, data.listName.value)
    )
)
