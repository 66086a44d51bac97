/*
 * Tap analytics event with two parameters, the promo price and then the market code, taken
 * unchanged from its constructor.
 */
package promo.tracking

import analytics.events2.TapEvent
import app.analytics8.AnalyticsProperty
import app.params.AnalyticsParameter

class PromoScreenParams(
    val promoPrice: String,
    val marketCode: String
) : TapEvent(
    listOf(
        AnalyticsParameter(AnalyticsProperty.PROMO_PRICE, promoPrice),
        AnalyticsParameter(AnalyticsProperty.MARKET_CODE, marketCode),
    )
)
