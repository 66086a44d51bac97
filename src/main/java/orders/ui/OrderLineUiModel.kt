/*
 * Display data for one order line; isSelected is the only mutable field.
 */
package orders.ui

data class OrderLineUiModel(
    val id: Long,
    val pictureUrl: String,
    val description: String,
    val deliveryDate: String,
    val grade: String,
    var isSelected: Boolean = false,
    val onClick: () -> Any?,
)
