/*
 * Represents the search result screen view, recording the search term, the search screen category,
 * the result screen name and the value of the chosen search type; it is marked as a TrackedEvent.
 */
package app.analytics.events4

import analytics.events2.ScreenViewEvent
import app.analytics8.AnalyticsProperty
import app.analytics8.AppScreen
import app.analytics8.ScreenName
import app.analytics8.SortCriterion
import app.params.AnalyticsParameter
import app.tracking.TrackedEvent

class SearchResultScreenEvent(
    private val searchTerm: String,
    searchType: SortCriterion,
) : ScreenViewEvent(
    listOf(
        AnalyticsParameter(AnalyticsProperty.SEARCH_TERM, searchTerm),
        AnalyticsParameter(AnalyticsProperty.SCREEN_CATEGORY, ScreenName.SEARCH.value),
        AnalyticsParameter(AnalyticsProperty.SCREEN_NAME, AppScreen.SEARCH_RESULT.value),
        AnalyticsParameter(AnalyticsProperty.SEARCH_TYPE, searchType.value),
    )
), TrackedEvent {

    /**
     * Gives read-only access to the private term, which is the same string sent as SEARCH_TERM.
     */
    fun getSearchTerm() = searchTerm
}
