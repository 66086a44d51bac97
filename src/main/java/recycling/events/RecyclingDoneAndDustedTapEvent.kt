/*
 * Tap analytics event for the end action on the recycling confirmation screen, sending the tap and
 * screen names plus the journey when one is given. listOfNotNull drops a null journey rather than
 * sending an empty value.
 */
package recycling.events

import analytics.events2.TapEvent
import app.tracking.TrackedEvent
import app.analytics8.AnalyticsProperty
import app.analytics8.AppScreen
import app.analytics8.FlowOrigin
import app.analytics8.UiActionEvent
import app.params.AnalyticsParameter

data class RecyclingDoneAndDustedTapEvent(val journey: FlowOrigin?): TapEvent(
    listOfNotNull(AnalyticsParameter(AnalyticsProperty.TAP_NAME, UiActionEvent.RECYCLING_END.value),
        AnalyticsParameter(AnalyticsProperty.SCREEN_NAME, AppScreen.RECYCLING_CONFIRMATION.value),
        journey?.let { AnalyticsParameter(AnalyticsProperty.JOURNEY, it.value) }
    )), TrackedEvent
{
    override fun toString(): String {
        return "RecyclingDoneAndDustedTapEvent(journey=$journey)"
    }
}
