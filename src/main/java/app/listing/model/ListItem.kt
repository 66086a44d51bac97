package app.listing.model

/**
 * One row of the shop home's recent searches (ItemListLoader): the search's id, name and picture;
 * a tap runs [onSelect].
 */
data class ListItem(
    val id: Long,
    val title: String,
    val imageUrl: String,
    val onSelect: () -> Unit,
) {
    // The home's plain list shows a row by its text.
    override fun toString(): String = title
}
