package pricealert

/**
 * The product a price alert is set on.
 */
data class PriceAlertProduct(
    val id: Long,
    val title: String,
    val imageUrl: String,
    val url: String,
)
