/*
 * Pairs a toggle flag with the list of SearchProductModel cards currently selected.
 */
package comparison.state

import app.promo2.SearchProductModel

data class SearchComparisonToggleState(
  val isToggled: Boolean,
  val selectedCards: List<SearchProductModel>,
)
