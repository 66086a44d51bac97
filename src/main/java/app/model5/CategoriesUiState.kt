/*
 * Holds a header title, description and category pages; diffing counts two states as the same item
 * whenever their ids match.
 */
package app.model5

import app.categories.CategoryItemUiState

data class CategoriesUiState(
    override val id: String,
    val headerTitle: String,
    val headerDescription: String,
    val pages: List<CategoryItemUiState>
) : DiffableUiState {
    override fun isSameItem(newItem: DiffableUiState): Boolean {
        return newItem is CategoriesUiState && id == newItem.id
    }
}
