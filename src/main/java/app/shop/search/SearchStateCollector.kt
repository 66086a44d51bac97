package app.shop.search

import app.analytics8.AnalyticsProperty
import app.analytics8.AppScreen
import app.analytics8.ScreenName
import app.analytics8.SortCriterion
import app.analytics.events4.SearchResultScreenEvent
import app.params.AnalyticsParameter
import analytics.events2.ScreenViewEvent
import comparison.state.SearchState
import comparison.state.SearchStateEmpty
import state.SearchStateResults
import app.analytics.events3.ScreenEventParams

/**
 * Keeps the view model's UI state in sync with [state] and sends the matching search
 * screen event once.
 *
 * Constructor parameters:
 *   - viewModel: SearchViewModel — destination (uiState / query / searchState / dispatchEvent / searchPaused)
 *   - state:     SearchState     — source to put into uiState and analyze
 */
class SearchStateCollector(
    private val viewModel: SearchViewModel,
    private val state: SearchState,
) {

    /**
     * Runs inside the event channel's awaitAndSet block, so the state update and any event
     * dispatch happen together for each arrival.
     */
    suspend fun collect() {
        viewModel.eventChannel.awaitAndSet {
            // Keep uiState in sync with the source state when a new state arrives
            if (state != viewModel.uiState.value) viewModel.uiState.value = state

            // Do not send analytics events while paused
            if (!viewModel.searchPaused) {
                // An empty query counts as no query, so it falls back to the stored search state's
                // term.
                val term = viewModel.query?.takeIf { it.isNotEmpty() }
                // A non-empty query marks the search as INDIRECT; otherwise it is DIRECT.
                val searchType = when {
                    term != null -> SortCriterion.INDIRECT
                    else -> SortCriterion.DIRECT
                }
                val searchTerm = when {
                    term != null -> term.orEmpty()
                    else -> viewModel.searchState.value.term
                }
                // Only results and empty states produce an event; any other state sends nothing
                // and leaves searchPaused unchanged.
                val event: ScreenViewEvent? = when (state) {
                    SearchStateResults -> SearchResultScreenEvent(searchTerm, searchType)
                    is SearchStateEmpty -> ScreenEventParams(
                        listOf(
                            AnalyticsParameter(AnalyticsProperty.SEARCH_TERM, searchTerm),
                            AnalyticsParameter(AnalyticsProperty.SCREEN_CATEGORY, ScreenName.SEARCH.value),
                            AnalyticsParameter(AnalyticsProperty.SCREEN_NAME, AppScreen.SEARCH_NO_RESULT.value),
                            AnalyticsParameter(AnalyticsProperty.SEARCH_TYPE, searchType.value),
                        )
                    )
                    else -> null
                }
                // Setting searchPaused after dispatch means later states update uiState but send
                // no further screen event until something clears the flag.
                if (event != null) {
                    viewModel.dispatchEvent(event)
                    viewModel.searchPaused = true
                }
            }
        }
    }
}
