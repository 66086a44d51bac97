/*
 * Reports a generated lead as an automatic analytics event; every argument is non-null, so all
 * parameters are always present.
 */
package buyback.events

import analytics.events2.AutoEvent
import app.analytics8.AnalyticsEvent as AutoEventName
import app.analytics8.AnalyticsProperty
import app.analytics8.FlowOrigin
import app.model7.Price2 as Price
import app.params.AnalyticsParameter

/**
 * Five parameters in order: the event name, the journey's value, the transaction id, then the
 * price's amount and currency code.
 */
class GenerateLeadEvent(
   val transactionId: String,
   val price: Price,
   val journey: FlowOrigin
) : AutoEvent(
    listOf(
        AnalyticsParameter(AnalyticsProperty.AUTO_EVENT_NAME, AutoEventName.GENERATE_LEAD.value),
        AnalyticsParameter(AnalyticsProperty.JOURNEY, journey.value),
        AnalyticsParameter(AnalyticsProperty.TRANSACTION_ID, transactionId),
        AnalyticsParameter(AnalyticsProperty.PRICE, price.amount),
        AnalyticsParameter(AnalyticsProperty.PRICE_CURRENCY, price.currencyCode),
    )
)
