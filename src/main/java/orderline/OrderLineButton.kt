/*
 * Describes an order line button's label, click action and enabled or loading state.
 */
package orderline

data class OrderLineButton(
    val id: Int,
    val title: String,
    val onClick: () -> Unit,
    val isEnabled: Boolean,
    val isLoading: Boolean,
)
