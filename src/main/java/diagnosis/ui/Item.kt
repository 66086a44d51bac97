package diagnosis.ui

/**
 * Data class representing a generic item.
 *
 * @property title The title of the item.
 * @property description The description of the item, or null if not applicable.
 * @property icon The icon representing the item.
 * @property iconAttrColor The color attribute of the icon, or null if not applicable.
 */
data class Item(
    val title: String,
    val description: String?,
    val icon: Int,
    val iconAttrColor: Int?,
)
