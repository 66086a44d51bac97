/*
 * Builds the tap event sent when a promotion is selected on the product screen, from the same
 * PromotionEventData that PromotionScreenEvent uses.
 */
package app.promotion

import analytics.events2.TapEvent
import app.analytics8.AppScreen
import app.analytics8.ScreenName
import app.analytics8.UiActionEvent
import app.params.AnalyticsParameter
import app.params.AnalyticsParams
import app.analytics8.AnalyticsProperty
import home.ui.content.AnalyticsMappers

/**
 * The parameters match PromotionScreenEvent's in the same order, with the SELECT_PROMOTION tap
 * name inserted before the list name. Both events therefore carry the same product and list fields
 * for one promotion.
 */
internal data class PromotionTapEvent(val data: PromotionEventData) : TapEvent(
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
        AnalyticsParams.tapName(UiActionEvent.SELECT_PROMOTION),
        AnalyticsParameter(AnalyticsProperty.LIST_NAME, data.listName.value)
    )
)
