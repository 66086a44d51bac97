/*
 * Holds the home header texts, display flags, a title-style flow and a click handler; the id
 * defaults to "header".
 */
package app.model5

import kotlinx.coroutines.flow.StateFlow

data class HomeTitleUiState(
    val title: String,
    val subtitle: String,
    val shouldAnimateTitle: Boolean,
    val shouldDisplayDescriptionText: Boolean,
    val isDefaultTitleStyle: StateFlow<Boolean>,
    val onClickItem: () -> Unit,
    override val id: String = "header"
) : DiffableUiState {

    /**
     * Only title and subtitle are compared; the id, flags, flow and handler never affect the
     * result.
     */
    override fun isSameItem(newItem: DiffableUiState): Boolean {
        if (newItem !is HomeTitleUiState) {
            return false
        }
        return title == newItem.title &&
            subtitle == newItem.subtitle
    }
}
