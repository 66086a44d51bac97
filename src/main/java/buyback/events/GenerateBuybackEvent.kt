/*
 * Reports a generated buyback as an automatic analytics event, with its parameter list fixed when
 * the object is built.
 */
package buyback.events

import analytics.events2.AutoEvent
import app.analytics8.AnalyticsEvent as AutoEventName
import app.analytics8.AnalyticsProperty
import app.model7.Price2 as Price
import app.params.AnalyticsParameter

/**
 * Four parameters are sent in order: the event name, the transaction id, then the price's amount
 * and currency code.
 */
class GenerateBuybackEvent(
    val transactionId: String,
    val modelName: String,
    val price: Price,
    val commission: Price
) : AutoEvent(
    listOf(
        AnalyticsParameter(AnalyticsProperty.AUTO_EVENT_NAME, AutoEventName.GENERATE_BUYBACK.value),
        AnalyticsParameter(AnalyticsProperty.TRANSACTION_ID, transactionId),
        AnalyticsParameter(AnalyticsProperty.PRICE, price.amount),
        AnalyticsParameter(AnalyticsProperty.PRICE_CURRENCY, price.currencyCode),
    ))
