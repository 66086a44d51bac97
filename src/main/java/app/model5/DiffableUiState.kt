package app.model5

/**
 * Implementations give the id that identifies them in a list and decide whether another state shows
 * the same item.
 */
interface DiffableUiState {
    val id: String

    fun isSameItem(newItem: DiffableUiState): Boolean
}
