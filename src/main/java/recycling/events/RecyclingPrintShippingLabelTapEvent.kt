/*
 * Tap analytics event for printing a shipping label on the recycling confirmation screen. It
 * always sends the tap and screen names and adds the journey parameter only for a non-null
 * journey, so a null journey gives two parameters.
 */
package recycling.events

import analytics.events2.TapEvent
import app.tracking.TrackedEvent
import app.analytics8.AnalyticsProperty
import app.analytics8.AppScreen
import app.analytics8.FlowOrigin
import app.analytics8.UiActionEvent
import app.params.AnalyticsParameter

data class RecyclingPrintShippingLabelTapEvent(val journey: FlowOrigin?): TapEvent(
    listOfNotNull(AnalyticsParameter(AnalyticsProperty.TAP_NAME, UiActionEvent.RECYCLING_PRINT_SHIPPING_LABEL.value),
        AnalyticsParameter(AnalyticsProperty.SCREEN_NAME, AppScreen.RECYCLING_CONFIRMATION.value),
        journey?.let { AnalyticsParameter(AnalyticsProperty.JOURNEY, it.value) }
    )), TrackedEvent
{
    override fun toString(): String {
        return "RecyclingPrintShippingLabelTapEvent(journey=$journey)"
    }
}
