package app.kits

/**
 * A product kit as its card shows it: title, subtitle, image, tag and price, and the items of the
 * kit that its slots draw.
 */
data class KitUiState(
    val title: String,
    val subtitle: String?,
    val imageUrl: String?,
    val tag: String?,
    val priceLabel: String?,
    val priceValue: String?,
    val items: List<String> = emptyList(),
)
