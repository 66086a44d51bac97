package brands

/**
 * A card brand offered for selection: its icon, its name and whether it is the selected one. The
 * text of the item (toString) is the brand name.
 */
data class BrandItem(
    val iconUrl: String,
    val name: String,
    val isSelected: Boolean,
) {
    override fun toString(): String = name
}
