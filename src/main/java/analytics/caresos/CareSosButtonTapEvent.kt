/*
 * Describes a tap on the SOS button on the care SOS screen as a tap event with four parameters,
 * shaped like the banner tap but with the button's tap name and screen.
 */
package analytics.caresos

import analytics.events2.TapEvent
import app.analytics8.AnalyticsProperty
import app.analytics8.AppScreen
import app.analytics8.ScreenName
import app.analytics8.UiActionEvent
import app.params.AnalyticsParameter

/**
 * The request id arrives here as a String, unlike the Long that the care SOS screen view takes,
 * and is used as is.
 */
internal data class CareSosButtonTapEvent(
    private val customerRequestId: String,
) : TapEvent(
    listOf(
        AnalyticsParameter(
            AnalyticsProperty.TAP_NAME,
            UiActionEvent.SOS_BUTTON.value
        ),
        AnalyticsParameter(
            AnalyticsProperty.SCREEN_NAME,
            AppScreen.CUSTOMER_REQUEST_CARE_SOS.value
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
