/*
 * Declares the automatic begin-checkout event, which gives AutoEvent only its event name as a
 * parameter.
 */
package analytics5

import analytics.events2.AutoEvent
import app.analytics8.AnalyticsEvent as AutoEventName
import app.analytics8.AnalyticsProperty
import app.model7.Price2 as Price
import app.params.AnalyticsParameter

/**
 * totalPrice and items are data-class fields that take part in equality but are not added to the
 * parameter list.
 */
data class BeginCheckoutAutoEvent(
    val totalPrice: Price,
    val items: ArrayList<ProductPreview>
) : AutoEvent(
    properties = listOf(
        AnalyticsParameter(
            parameterName = AnalyticsProperty.AUTO_EVENT_NAME,
            value = AutoEventName.BEGIN_CHECKOUT.value
        )
    )
)
