/*
 * Builds the screen view event for the care SOS screen, tagged with the customer request category
 * and the request id.
 */
package analytics.caresos

import analytics.events2.ScreenViewEvent
import app.analytics8.AnalyticsProperty
import app.analytics8.AppScreen
import app.analytics8.ScreenName
import app.params.AnalyticsParameter

/**
 * The Long id becomes its decimal string, so 42 gives "42", which matches the String ids of the
 * tap events.
 */
internal data class CareSosScreenEvent(
    private val customerRequestId: Long
) : ScreenViewEvent(
    listOf(
        AnalyticsParameter(
            AnalyticsProperty.SCREEN_CATEGORY,
            ScreenName.CUSTOMER_REQUEST.value
        ),
        AnalyticsParameter(
            AnalyticsProperty.SCREEN_NAME,
            AppScreen.CUSTOMER_REQUEST_CARE_SOS.value
        ),
        AnalyticsParameter(
            AnalyticsProperty.REQUEST_ID,
            customerRequestId.toString()
        )
    )
)
