/*
 * Builds the product-screen view event: constructor values become an ordered list of analytics
 * parameters passed to ScreenViewEvent, and the class also implements AnalyticsEvent. Screen name
 * and category are always the product screen. Price is split into currency code and amount, while
 * grade and special offer type are turned into parameters by AnalyticsMappers.
 */
package app.promotion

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
import analytics.core.AnalyticsEvent

/**
 * listOfNotNull drops the special offer and swap state entries when those arguments are null, so
 * those keys are left out rather than sent empty. All other parameters are always present.
 * hasMelroDex is sent under the HAS_PRICE_DROP_ALERT key. Parameters not declared val are used
 * only to build this list.
 */
internal class ProductEventProperties(
    val brand: String,
    val category: String,
    val model: String,
    val productName: String,
    val productId: String,
    val legacyProductId: String?,
    listingId: Long,
    val price: Price2,
    val variant: Grade,
    val specialOfferType: SpecialOfferType?,
    val creativeSlot: String?,
    val journey: Int?,
    val events: Price2?,
    val merchant: String?,
    val journeyId: Int?,
    val label: String?,
    hasMelroDex: Boolean,
    val isFavorite: Boolean,
    nbReviews: Int,
    averageRate: Double,
    isSwapEligible: Boolean,
    swapState: String?
) : ScreenViewEvent(
    properties = listOfNotNull(
        AnalyticsParams.screenName(AppScreen.PRODUCT),
        AnalyticsParams.screenCategory(ScreenName.PRODUCT),
        AnalyticsParams.brand(brand),
        AnalyticsParams.category(category),
        AnalyticsParams.model(model),
        AnalyticsParams.productName(productName),
        AnalyticsParams.productId(productId),
        AnalyticsParams.listingId(listingId),
        AnalyticsParams.priceCurrency(price.currencyCode),
        AnalyticsParams.price(price.amount),
        AnalyticsMappers.gradeParameter(variant),
        specialOfferType?.let { AnalyticsMappers.specialOfferTypeParameter(it) },
        AnalyticsParameter(AnalyticsProperty.HAS_PRICE_DROP_ALERT, hasMelroDex),
        AnalyticsParameter(AnalyticsProperty.IS_FAVORITE, isFavorite),
        AnalyticsParameter(AnalyticsProperty.PRODUCT_NB_REVIEWS, nbReviews),
        AnalyticsParameter(AnalyticsProperty.AVERAGE_RATE, averageRate),
        AnalyticsParameter(AnalyticsProperty.PRODUCT_IS_SWAP_ELIGIBLE, isSwapEligible),
        swapState?.let { AnalyticsParameter(AnalyticsProperty.SWAP_STATE, it) }
    )
), AnalyticsEvent
