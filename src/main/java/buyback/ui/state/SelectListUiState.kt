/*
 * Pairs an untyped list of choices with the selected item's index.
 */
package buyback.ui.state

data class SelectListUiState(val items: ArrayList<*>, val selectedIdx: Int)
