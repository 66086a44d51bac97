/*
 * Provides one reusable tap event for the filter action on the search screen, carrying the screen
 * name, screen category and filter tap name to TapEvent.
 */
package app.analytics.events4

import analytics.events2.TapEvent
import app.params.AnalyticsParameter
import app.analytics8.AnalyticsProperty
import app.analytics8.AppScreen
import app.analytics8.ScreenName
import app.analytics8.UiActionEvent

class FilterTapEvent(parameters: List<AnalyticsParameter>) : TapEvent(parameters) {

    companion object {

        /**
         * listOfNotNull keeps all three entries, because none of them is null.
         */
        val filter = FilterTapEvent(
            listOfNotNull(
                AnalyticsParameter(AnalyticsProperty.SCREEN_NAME, AppScreen.SEARCH.value),
                AnalyticsParameter(AnalyticsProperty.SCREEN_CATEGORY, ScreenName.SEARCH.value),
                AnalyticsParameter(AnalyticsProperty.TAP_NAME, UiActionEvent.FILTER.value),
            )
        )
    }
}
