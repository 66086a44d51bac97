/*
 * Tap analytics event for choosing a recycling category on the categories screen. It sends the tap
 * and screen names, plus the journey only when non-null, so a null journey leaves two parameters.
 */
package recycling.events

import analytics.events2.TapEvent
import app.tracking.TrackedEvent
import app.analytics8.AnalyticsProperty
import app.analytics8.AppScreen
import app.analytics8.FlowOrigin
import app.analytics8.UiActionEvent
import app.params.AnalyticsParameter

data class RecyclingCategoryTapEvent(val journey: FlowOrigin?): TapEvent(
    listOfNotNull(AnalyticsParameter(AnalyticsProperty.TAP_NAME, UiActionEvent.RECYCLING_CATEGORY.value),
        AnalyticsParameter(AnalyticsProperty.SCREEN_NAME, AppScreen.RECYCLING_CATEGORIES.value),
        journey?.let { AnalyticsParameter(AnalyticsProperty.JOURNEY, it.value) }
        )), TrackedEvent
{
    override fun toString(): String {
        return "RecyclingCategoryTapEvent(journey=$journey)"
    }
}
