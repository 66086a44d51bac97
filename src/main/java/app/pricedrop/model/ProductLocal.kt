/*
 * Holds a product's id, title, image and link as plain strings.
 */
package app.pricedrop.model

data class ProductLocal(
    val id: String,
    val title: String,
    val image: String,
    val link: String
)
