/*
 * Reports a generated swap as an automatic analytics event with a four-parameter list fixed at
 * construction.
 */
package buyback.events

import analytics.events2.AutoEvent
import app.analytics8.AnalyticsEvent as AutoEventName
import app.analytics8.AnalyticsProperty
import app.model7.Price2 as Price
import app.params.AnalyticsParameter

/**
 * The list holds the event name, the transaction id and the price's amount and currency code, so
 * both price parameters are always sent.
 */
class GenerateSwapEvent(
    val transactionId: String,
    val modelName: String?,
    val variant: String?,
    val price: Price,
    val commission: Price?
) : AutoEvent(
    listOf(
        AnalyticsParameter(AnalyticsProperty.AUTO_EVENT_NAME, AutoEventName.GENERATE_SWAP.value),
        AnalyticsParameter(AnalyticsProperty.TRANSACTION_ID, transactionId),
        AnalyticsParameter(AnalyticsProperty.PRICE, price.amount),
        AnalyticsParameter(AnalyticsProperty.PRICE_CURRENCY, price.currencyCode),
    ))
