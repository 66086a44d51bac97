/*
 * Plain-text description marker, printed as Regular(text=...).
 */
package app.care.orders

internal data class RegularText(
    val text: String,
) : OrderDetailsMarkerF {
    override fun toString(): String = "Regular(text=$text)"
}
