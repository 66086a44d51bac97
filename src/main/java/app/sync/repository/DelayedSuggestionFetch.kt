/*
 * After a two-second pause (SearchViewModel.SUGGESTION_DELAY_MS), saves a non-blank query to
 * search history and has the view model rebuild its suggestion rows.
 */
package app.sync.repository

import kotlinx.coroutines.delay

internal class DelayedSuggestionFetch(
    private val query: String,
    private val viewModel: SearchViewModel
) {
    suspend operator fun invoke() {
        // A blank query returns before the delay, so nothing is saved.
        if (query.isBlank()) return
        delay(SearchViewModel.SUGGESTION_DELAY_MS)

        val repository = viewModel.searchRepository as app.search.repository2.SearchRepository
        repository.historyDataSource.saveSearch(query)
        viewModel.loadPopularSearches()
    }
}
