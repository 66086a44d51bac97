/*
 * Builds the tap event for creating a price drop alert on the product screen's modal. Fixed screen
 * and tap parameters are joined with the product id, model, grade, price amount and currency, and
 * category from PriceDropEventData.
 */
package app.pricedrop4

import analytics.events2.TapEvent
import analytics.core.AnalyticsEvent
import app.analytics8.AppScreen
import app.analytics8.AnalyticsProperty
import app.analytics8.ScreenName
import app.analytics8.UiActionEvent
import app.params.AnalyticsParameter
import app.params.AnalyticsParams
import home.ui.content.AnalyticsMappers

// Optional product attributes are only tracked when present.
class PriceDropEvent(val data: PriceDropEventData) :
    TapEvent(
        listOfNotNull(
            AnalyticsParams.screenCategory(ScreenName.PRODUCT),
            AnalyticsParams.screenName(AppScreen.PRICE_DROP_MODAL),
            AnalyticsParams.tapName(UiActionEvent.CREATE_PRICE_DROP_ALERT),
            AnalyticsParams.productId(data.productId),
            AnalyticsParams.model(data.model),
            AnalyticsMappers.gradeParameter(data.variant),
            AnalyticsParams.price(data.price.amount),
            AnalyticsParams.priceCurrency(data.price.currencyCode),
            AnalyticsParams.category(data.category),
            data.color?.let {
                /**
                 * When color is null, let yields null and listOfNotNull drops it, so no
                 * PRODUCT_COLOR parameter is sent at all. Storage and listing id work the same
                 * way.
                 */
                AnalyticsParameter(AnalyticsProperty.PRODUCT_COLOR, it)
            },
            data.storage?.let {
                AnalyticsParameter(AnalyticsProperty.PRODUCT_STORAGE, it)
            },
            data.listingId?.let {
                AnalyticsParameter(AnalyticsProperty.LISTING_ID, it)
            }
        )
    ),
    AnalyticsEvent
