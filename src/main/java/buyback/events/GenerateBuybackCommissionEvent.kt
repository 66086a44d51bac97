/*
 * Reports an estimated buyback commission as an automatic analytics event, with its parameter list
 * fixed when the object is built.
 */
package buyback.events

import analytics.events2.AutoEvent
import app.analytics8.AnalyticsEvent as AutoEventName
import app.analytics8.AnalyticsProperty
import app.model7.Price2 as Price
import app.params.AnalyticsParameter

/**
 * Sends four parameters in order: the event name, the transaction id, then the commission's amount
 * and currency code.
 */
class GenerateBuybackCommissionEvent(
    val transactionId: String,
    val estimatedCommission: Price
) : AutoEvent(
    listOf(
        AnalyticsParameter(AnalyticsProperty.AUTO_EVENT_NAME, AutoEventName.GENERATE_BUYBACK_COMMISSION.value),
        AnalyticsParameter(AnalyticsProperty.TRANSACTION_ID, transactionId),
        AnalyticsParameter(AnalyticsProperty.PRICE, estimatedCommission.amount),
        AnalyticsParameter(AnalyticsProperty.PRICE_CURRENCY, estimatedCommission.currencyCode),
    ))
