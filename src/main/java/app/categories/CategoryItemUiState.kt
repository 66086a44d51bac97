package app.categories

/**
 * One tile of the home shop categories grid: the category's image and name, and the action run
 * when it is tapped (given the tile's position).
 */
data class CategoryItemUiState(
    val id: Long,
    val imageUrl: String,
    val name: String,
    val onClick: (Int) -> Unit,
)
