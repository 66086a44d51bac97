/*
 * Holds the formatted strings and state that one order line needs for display.
 */
package mapping

data class OrderLineUIModel(
    val orderId: String,
    val imageUrl: String,
    val orderNumber: String,
    val primaryState: PrimaryState?,
    val title: String,
    val price: String?,
    val secondaryState: String?
)
