package analytics5

import analytics.events2.AutoEvent
import analytics8.AutoEventName
import app.analytics8.AnalyticsProperty
import model7.Price
import app.params.AnalyticsParameter
import kotlin.collections.C_2

/**
 * Only the event name is sent; totalPrice and items are kept as fields but not passed as
 * parameters.
 */
data class AddPaymentInfoAutoEvent(
    val totalPrice: Price,
    val items: ArrayList<ProductPreview>
) : AutoEvent(
    params = C_2.b(
        AnalyticsParameter(
            name = AnalyticsProperty.AUTO_EVENT_NAME,
            value = AutoEventName.ADD_PAYMENT_INFO.value
        )
    )
)
