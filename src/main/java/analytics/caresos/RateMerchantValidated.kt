/*
 * Records a validated merchant rating as an analytics event carrying the three rates and the
 * request id.
 */
package analytics.caresos

import analytics.event.AnalyticsEvent
import app.analytics8.AnalyticsProperty
import app.analytics8.UiActionEvent
import app.params.AnalyticsParameter
import app.routing.Rates as Rates2

/**
 * The grade joins speed, relevance and kindness in that order with commas, so values 5, 4 and 3
 * give "5,4,3".
 */
internal data class RateMerchantValidated(
    val rates: Rates2,
    val requestId: String,
) : AnalyticsEvent(
    UiActionEvent.RATE_MERCHANT_VALIDATED,
    additionalProperties = listOf(
        AnalyticsParameter(
            AnalyticsProperty.SAV_GRADE,
            listOf(rates.speed, rates.relevance, rates.kindness).joinToString(",")
        ),
        AnalyticsParameter(AnalyticsProperty.REQUEST_ID, requestId)
    )
)
