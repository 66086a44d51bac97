/*
 * Carries the changed search text as an implementation of the OnSearchQueryChange interface.
 */
package comparison.state

data class OnSearchContentChangedEvent(
  val searchText: String,
) : OnSearchQueryChange
