/*
 * Describes an automatic search event that pairs the search event name and the search screen
 * details with the term that was searched.
 */
package app.analytics.events4

import analytics.events2.AutoEvent
import app.analytics8.AnalyticsEvent
import app.analytics8.AnalyticsProperty
import app.analytics8.AppScreen
import app.analytics8.ScreenName
import app.params.AnalyticsParameter

class SearchTermEvent(private val searchTerm: String) : AutoEvent(
    listOfNotNull(
        AnalyticsParameter(AnalyticsProperty.AUTO_EVENT_NAME, AnalyticsEvent.SEARCH.value),
        AnalyticsParameter(AnalyticsProperty.SCREEN_NAME, AppScreen.SEARCH.value),
        AnalyticsParameter(AnalyticsProperty.SCREEN_CATEGORY, ScreenName.SEARCH.value),
        AnalyticsParameter(AnalyticsProperty.SEARCH_TERM, searchTerm),
    )
) {
    /**
     * Returns the stored term, which stays private so it can only be read; it matches the
     * SEARCH_TERM parameter.
     */
    fun getSearchTerm() = searchTerm
}
