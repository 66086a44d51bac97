/*
 * One price breakdown row that pairs a title with ready-formatted price text.
 */
package app.cart6

data class PriceLine(
    val title: String,
    val price: String,
)
