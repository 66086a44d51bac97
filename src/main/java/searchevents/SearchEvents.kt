package searchevents

import comparison.state.OnSearchQueryChange

// The search screen's events that SearchViewModel.onEvent handles besides a text change
// (comparison.state.OnSearchContentChangedEvent). None carries data.

/** The search field was submitted: opens the direct search. */
object OnSearchEvent : OnSearchQueryChange

/** The results failed to load for lack of network. */
object OnNetworkErrorEvent : OnSearchQueryChange

/** The search returned no product. */
object OnEmptyResultEvent : OnSearchQueryChange

/** The close button was tapped. */
object OnCloseEvent : OnSearchQueryChange

/** The filter button was tapped. */
object OnFilterClickedEvent : OnSearchQueryChange

/** The comparison toggle was tapped. */
object OnComparisonToggleEvent : OnSearchQueryChange

/** Drops the empty or error content shown over the results (SearchViewModel nulls its content state). */
object OnClearSelectionEvent : OnSearchQueryChange
