/*
 * Defines the automatic purchase-commission event, which turns a price into three parameters: the
 * event name, the amount and the currency code.
 */
package analytics5

import analytics.events2.AutoEvent
import app.analytics8.AnalyticsEvent as AutoEventName
import app.analytics8.AnalyticsProperty
import app.model7.Price2 as Price
import app.params.AnalyticsParameter

/**
 * Amount and currency are read from price when the object is constructed. As a plain class it gets
 * no generated equality.
 */
class PriceAutoEvent(
    val price: Price
) : AutoEvent(
    properties = listOf(
        AnalyticsParameter(
            parameterName = AnalyticsProperty.AUTO_EVENT_NAME,
            value = AutoEventName.PURCHASE_COMMISSION.value
        ),
        AnalyticsParameter(
            parameterName = AnalyticsProperty.PRICE,
            value = price.amount
        ),
        AnalyticsParameter(
            parameterName = AnalyticsProperty.PRICE_CURRENCY,
            value = price.currencyCode
        )
    )
)
