package app.filters.ui

/**
 * The filter list's intents, as FilterViewModel.handleIntent receives them among the filter
 * states: [Open] makes the list reload its filters.
 */
sealed class SearchUiIntent2 : FilterStateModel() {
    // UpdateFiltersContinuation posts it after each filter update.
    object Open : SearchUiIntent2()
}
