/*
 * Builds a tap analytics event from a product screen view. Each parameter is read from the given
 * ProductScreenEvent and labelled with the favourite-add tap and the product customization screen.
 * The list is handed to TapEvent, and the class also implements AnalyticsEvent.
 */
package analytics.product

import analytics.core.AnalyticsEvent
import analytics.events2.TapEvent
import app.analytics8.AppScreen
import app.analytics8.AnalyticsProperty
import app.analytics8.UiActionEvent
import app.params.AnalyticsParameter
import app.params.AnalyticsParams
import home.ui.content.AnalyticsMappers

class ProductScreenAnalyticsEvent(
    val screenEvent: ProductScreenEvent,
    val productImageUrl: ArrayList<String>,
) : TapEvent(
    listOfNotNull(
        AnalyticsParams.tapName(UiActionEvent.FAVORITE_ADD),
        AnalyticsParams.screenName(AppScreen.PRODUCT_CUSTOMIZATION),
        AnalyticsParams.productId(screenEvent.productId),
        AnalyticsParams.productModel(screenEvent.model),
        AnalyticsParams.productName(screenEvent.model),
        AnalyticsParams.price(screenEvent.price.amount),
        AnalyticsParams.priceCurrency(screenEvent.price.currencyCode),
        AnalyticsMappers.gradeParameter(screenEvent.variant),
        AnalyticsParams.listingId(screenEvent.timestamp),
        AnalyticsParameter(AnalyticsProperty.PRODUCT_BRAND, screenEvent.brand),
        AnalyticsParams.category(screenEvent.category),
        screenEvent.delivery?.let(AnalyticsMappers::specialOfferTypeParameter),
    )
), AnalyticsEvent
