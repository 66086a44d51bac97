package pricedrop

/**
 * The product a price-drop alert watches, with its page link.
 */
data class PriceDropProduct(
    val uuid: String,
    val title: String,
    val image: String,
    val link: String,
)
