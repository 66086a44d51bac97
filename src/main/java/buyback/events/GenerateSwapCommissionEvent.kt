/*
 * Reports a swap commission as an automatic analytics event whose price parameters appear only
 * when a price is given.
 */
package buyback.events

import analytics.events2.AutoEvent
import app.analytics8.AnalyticsEvent as AutoEventName
import app.analytics8.AnalyticsProperty
import app.model7.Price2 as Price
import app.params.AnalyticsParameter

class GenerateSwapCommissionEvent(
    val transactionId: String,
    val price: Price?
) : AutoEvent(
    buildList {
        add(AnalyticsParameter(AnalyticsProperty.AUTO_EVENT_NAME, AutoEventName.GENERATE_SWAP_COMMISSION.value))
        add(AnalyticsParameter(AnalyticsProperty.TRANSACTION_ID, transactionId))
        /**
         * A null price drops both PRICE and PRICE_CURRENCY, leaving two parameters instead of
         * four.
         */
        price?.let {
            add(AnalyticsParameter(AnalyticsProperty.PRICE, it.amount))
            add(AnalyticsParameter(AnalyticsProperty.PRICE_CURRENCY, it.currencyCode))
        }
    })
