package app.model5

data class CategoriesUiState(
    override val id: String,
    val headerTitle: String,
    val headerDescription: String,
    val pages: ArrayList<Category>
) : DiffableUiState {
    /**
     * Equal ids mean the same item; the other fields only matter for content comparison.
     */
    override fun isSameItem(newItem: DiffableUiState): Boolean {
        return newItem is CategoriesUiState && id == newItem.id
    }
}
