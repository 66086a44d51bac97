package comparison.state

/**
 * Holds whether comparison is toggled on and which cards are currently selected.
 */
data class SearchComparisonToggleState(
  val isToggled: Boolean,
  val selectedCards: List<Any>,
)
