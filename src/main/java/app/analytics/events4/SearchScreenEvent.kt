/*
 * Supplies one shared screen-view event for the search screen, whose only parameters are its
 * category and name.
 */
package app.analytics.events4

import analytics.events2.ScreenViewEvent
import app.params.AnalyticsParameter
import app.analytics8.AnalyticsProperty
import app.analytics8.AppScreen
import app.analytics8.ScreenName

class SearchScreenEvent(parameters: List<AnalyticsParameter>) : ScreenViewEvent(parameters) {

    companion object {

        /**
         * Created once in the companion, so every caller gets the same instance.
         */
        val searchScreen = SearchScreenEvent(
            listOfNotNull(
                AnalyticsParameter(AnalyticsProperty.SCREEN_CATEGORY, ScreenName.SEARCH.value),
                AnalyticsParameter(AnalyticsProperty.SCREEN_NAME, AppScreen.SEARCH.value),
            )
        )
    }
}
