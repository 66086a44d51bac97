package analytics5

import analytics.events2.AutoEvent
import analytics8.AutoEventName
import app.analytics8.AnalyticsProperty
import model7.Price
import app.params.AnalyticsParameter
import kotlin.collections.D_2

/**
 * Auto event reporting a purchase commission, sending amount and currency from the given price.
 */
class PriceAutoEvent(
    val price: Price
) : AutoEvent(
    params = D_2.h(
        AnalyticsParameter(
            name = AnalyticsProperty.AUTO_EVENT_NAME,
            value = AutoEventName.PURCHASE_COMMISSION.value
        ),
        AnalyticsParameter(
            name = AnalyticsProperty.PRICE,
            value = price.amount
        ),
        AnalyticsParameter(
            name = AnalyticsProperty.PRICE_CURRENCY,
            value = price.currencyCode
        )
    )
)
