package app.filters.ui

/**
 * The filter list's intents, as FilterViewModel.handleIntent receives them among the filter
 * states: [Open] makes the list reload its filters.
 */
sealed class SearchUiIntent2 : FilterStateModel() {
    // Guess: no surviving file posts it (the filter screen opening); nothing else is shown.
    object Open : SearchUiIntent2()
}
