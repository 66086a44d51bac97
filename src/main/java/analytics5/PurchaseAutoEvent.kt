/*
 * Models a purchase as an auto event.
 */
package analytics5

import app.parcel2.BmCode
import app.model7.Price2
import app.params.AnalyticsParameter
import app.analytics8.AnalyticsProperty
import app.analytics8.AnalyticsEvent
import analytics.events2.AutoEvent

/**
 * Only the event name goes into properties; the order, price, items, coupon, commission and swap
 * fields live on the data class for equals, hashCode and copy.
 */
data class PurchaseAutoEvent(
    val transactionId: String,
    val orderId: String,
    val value: Price2,
    val items: ArrayList<*>,
    val coupon: String?,
    val paymentMethodCode: BmCode,
    val commission: Price2,
    val hasSwap: Boolean
) : AutoEvent(
    properties = listOf(
        AnalyticsParameter(
            AnalyticsProperty.AUTO_EVENT_NAME,
            AnalyticsEvent.PURCHASE.value
        )
    )
)
