/*
 * Holds the mutable list of order line rows for the orders list.
 */
package orders.ui

data class OrdersListUiModel(
    val orderLinesUi: ArrayList<OrderLineUiModel>,
)
