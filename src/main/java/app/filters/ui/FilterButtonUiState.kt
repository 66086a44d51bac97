/*
 * Button display state whose defaults give a visible, enabled, idle, untitled button.
 */
package app.filters.ui

data class FilterButtonUiState(val title: String? = null, val isLoading: Boolean = false, val onClick: (() -> Unit)? = null,
                               val isEnabled: Boolean = true, val isVisible: Boolean = true)
