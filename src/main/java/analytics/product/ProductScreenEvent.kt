/*
 * Describes a product customization screen view as a ScreenViewEvent whose parameters are built
 * once in the superclass constructor call. Shipping delays, web URL and discount are kept as
 * properties but are not part of this event's parameters. ProductScreenAnalyticsEvent reads
 * several of these fields back from an instance.
 */
package analytics.product

import analytics.core.AnalyticsEvent
import analytics.events2.ScreenViewEvent
import app.analytics8.AnalyticsProperty
import app.analytics8.AppScreen
import app.analytics8.ScreenName
import app.model7.Grade
import app.model7.Price2
import app.params.AnalyticsParameter
import app.params.AnalyticsParams
import app.bellatix.SpecialOfferType
import home.ui.content.AnalyticsMappers

class ProductScreenEvent(
    val brand: String,
    val category: String,
    val model: String,
    val productId: String,
    val timestamp: Long,
    val price: Price2,
    val variant: Grade,
    val delivery: SpecialOfferType?,
    val shippingExpressDelay: Int?,
    val webUrl: String?,
    val shippingFreeDelay: Int?,
    val discount: String?,
) : ScreenViewEvent(
    listOfNotNull(
        AnalyticsParams.screenName(AppScreen.PRODUCT_CUSTOMIZATION),
        AnalyticsParams.screenCategory(ScreenName.PRODUCT),
        AnalyticsParams.brand(brand),
        AnalyticsParams.category(category),
        AnalyticsParams.model(model),
        AnalyticsParams.productId(productId),
        AnalyticsParams.listingId(timestamp),
        AnalyticsParams.priceCurrency(price.currencyCode),
        AnalyticsParams.price(price.amount),
        AnalyticsMappers.gradeParameter(variant),
        delivery?.let(AnalyticsMappers::specialOfferTypeParameter),
        AnalyticsParameter(AnalyticsProperty.HAS_PRICE_DROP_ALERT, false)
    )
), AnalyticsEvent
