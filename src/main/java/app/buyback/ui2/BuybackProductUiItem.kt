/*
 * Pairs a product title with its light and dark theme image.
 */
package app.buyback.ui2

data class BuybackProductUiItem(
    val title: String,
    val image: ThemedImageUiItem,
)
