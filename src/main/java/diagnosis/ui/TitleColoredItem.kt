package diagnosis.ui

/**
 * Represents a UI item with a colored title, description, and icon.
 *
 * @property title The title of the item.
 * @property titleColor The color of the title.
 * @property description The description of the item.
 * @property icon The icon associated with the item.
 */
data class TitleColoredItem(
    val title: String,
    val titleColor: Int,
    val description: String,
    val icon: Int,
) {

    // The text form uses the short name "Item".
    override fun toString(): String =
        "Item(title=$title, titleColor=$titleColor, description=$description, icon=$icon)"
}
