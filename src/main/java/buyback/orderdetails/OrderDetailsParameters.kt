/*
 * Carries the order line id and an optional, nullable user order line.
 */
package buyback.orderdetails

import app.order.OrderLineId
import app.order.UserOrderLine

data class OrderDetailsParameters(
    val userOrderLine: UserOrderLine?,
    val orderLineId: OrderLineId
)
