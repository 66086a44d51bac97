/*
 * A row with a title and an optional description, end drawable and click handler.
 */
package app.care.orders

internal data class SectionItem(
    val title: String,
    val description: OrderDetailsMarkerF? = null,
    val drawableEnd: Int? = null,
    val onClick: (() -> Unit)? = null,
)
