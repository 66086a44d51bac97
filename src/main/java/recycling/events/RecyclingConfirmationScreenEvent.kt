/*
 * Screen-view analytics event for the recycling confirmation screen. Screen name and category are
 * always sent, while journey and chosen category are each added only when non-null. The list
 * therefore holds two to four parameters, for example three with a journey but no category.
 */
package recycling.events

import analytics.events2.ScreenViewEvent
import app.tracking.TrackedEvent
import app.analytics8.AnalyticsProperty
import app.analytics8.AppScreen
import app.analytics8.FlowOrigin
import app.analytics8.ScreenName
import app.params.AnalyticsParameter

data class RecyclingConfirmationScreenEvent(val journey: FlowOrigin?, val category: String?)
    : ScreenViewEvent(
        listOfNotNull(
            AnalyticsParameter(AnalyticsProperty.SCREEN_NAME, AppScreen.RECYCLING_CONFIRMATION.value),
            AnalyticsParameter(AnalyticsProperty.SCREEN_CATEGORY, ScreenName.RECYCLING.value),
            journey?.let { AnalyticsParameter(AnalyticsProperty.JOURNEY, it.value) },
            category?.let { AnalyticsParameter(AnalyticsProperty.CHOSEN_CATEGORY, it) }
        )
    ), TrackedEvent
{
    override fun toString(): String {
        return "RecyclingConfirmationScreenEvent(journey=$journey, category=$category)"
    }
}
