package searchtracking

import app.analytics.events3.ScreenEventParams
import app.analytics8.AnalyticsProperty
import app.analytics8.AppScreen
import app.analytics8.ScreenName
import app.analytics8.SortCriterion
import app.params.AnalyticsParameter
import app.shop.search.SearchViewModel

/**
 * Sends the search's no-result screen view with the current term and the search type (INDIRECT
 * when opened from a landing), as the results screen event does. [isEmptyResult] is false when the
 * results failed to load for lack of network.
 */
internal fun SearchViewModel.trackNoResults(isEmptyResult: Boolean) {
    val searchType = if (isFromLanding()) SortCriterion.INDIRECT else SortCriterion.DIRECT
    val params = arrayListOf(
        AnalyticsParameter(AnalyticsProperty.SEARCH_TERM, searchState.value.term),
        AnalyticsParameter(AnalyticsProperty.SCREEN_CATEGORY, ScreenName.SEARCH.value),
        AnalyticsParameter(AnalyticsProperty.SCREEN_NAME, AppScreen.SEARCH_NO_RESULT.value),
        AnalyticsParameter(AnalyticsProperty.SEARCH_TYPE, searchType.value),
    )
    // Guess: a network failure is told apart from an empty result by its failure reason.
    if (!isEmptyResult) params += AnalyticsParameter(AnalyticsProperty.FAILURE_REASON, "network")
    trackScreen(ScreenEventParams(params))
}
