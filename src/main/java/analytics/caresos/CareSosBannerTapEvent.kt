/*
 * Describes a tap on the SOS banner in the customer request chat as a tap event with four
 * parameters: tap name, screen name, screen category and the request id.
 */
package analytics.caresos

import analytics.events2.TapEvent
import app.analytics8.AnalyticsProperty
import app.analytics8.AppScreen
import app.analytics8.ScreenName
import app.analytics8.UiActionEvent
import app.params.AnalyticsParameter

/**
 * Only the request id varies between instances, and it is stored as given, so an empty id stays
 * empty.
 */
internal data class CareSosBannerTapEvent(
    private val customerRequestId: String,
) : TapEvent(
    listOf(
        AnalyticsParameter(
            AnalyticsProperty.TAP_NAME,
            UiActionEvent.SOS_BANNER.value
        ),
        AnalyticsParameter(
            AnalyticsProperty.SCREEN_NAME,
            AppScreen.CUSTOMER_REQUEST_CHAT.value
        ),
        AnalyticsParameter(
            AnalyticsProperty.SCREEN_CATEGORY,
            ScreenName.CUSTOMER_REQUEST.value
        ),
        AnalyticsParameter(
            AnalyticsProperty.REQUEST_ID,
            customerRequestId
        )
    )
)
