package app.orders

import androidx.annotation.StringRes

/**
 * One order in the orders list: id, status, title and subtitle, and an optional message made of a
 * string resource and its argument.
 */
data class OrderItemUiModel(
    val orderId: String,
    val status: OrderStatusUiModel,
    val title: String,
    val subtitle: String?,
    @StringRes val messageRes: Int?,
    val messageArgument: String?,
)
