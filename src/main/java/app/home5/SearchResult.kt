package app.home5

/**
 * A published search result of the shop home (HomeViewModel.results).
 * Guess: no file builds or reads one, so it carries nothing.
 */
class SearchResult
