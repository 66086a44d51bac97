/*
 * Holds a product's display fields, every one a String, including both the old and the new price.
 */
package app.checkout5

internal data class Product(
    val imageUrl: String,
    val title: String,
    val description: String,
    val condition: String,
    val oldPrice: String,
    val newPrice: String,
    val merchantTitle: String,
    val labelTitle: String,
)
