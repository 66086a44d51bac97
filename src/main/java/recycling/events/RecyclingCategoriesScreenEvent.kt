/*
 * Screen-view analytics event for the recycling categories screen that always carries the screen
 * name and screen category. The journey parameter is added only when a journey is given, because
 * listOfNotNull drops the null entry, so a null journey yields two parameters.
 */
package recycling.events

import analytics.events2.ScreenViewEvent
import app.tracking.TrackedEvent
import app.analytics8.AnalyticsProperty
import app.analytics8.AppScreen
import app.analytics8.FlowOrigin
import app.analytics8.ScreenName
import app.params.AnalyticsParameter

data class RecyclingCategoriesScreenEvent(val journey: FlowOrigin?):
    ScreenViewEvent(
        listOfNotNull(
            AnalyticsParameter(AnalyticsProperty.SCREEN_NAME, AppScreen.RECYCLING_CATEGORIES.value),
            AnalyticsParameter(AnalyticsProperty.SCREEN_CATEGORY, ScreenName.RECYCLING.value),
            journey?.let { AnalyticsParameter(AnalyticsProperty.JOURNEY, it.value) }
        )
    ), TrackedEvent {
    override fun toString(): String {
        return "RecyclingCategoriesScreenEvent(journey=$journey)"
    }
}
