package app.cart.util

import app.analytics8.OrderStatus as AnalyticsOrderStatus
import app.order.OrderStatus
import app.order.UserOrderLineDetails

/**
 * Moved out of the R8-merged object AppHelpers (02:55 rule) as the top-level extension its caller,
 * app.orderline.OrderItemAction, imports: maps the order line's state type to the analytics status.
 * There is no else branch, so a new OrderStatus value stops this from compiling until it is mapped.
 */
fun UserOrderLineDetails.toOrderStatus(): AnalyticsOrderStatus = when (state.type) {
    OrderStatus.PENDING_PAYMENT -> AnalyticsOrderStatus.PENDING
    OrderStatus.PAID -> AnalyticsOrderStatus.PAID
    OrderStatus.VALIDATED -> AnalyticsOrderStatus.VALIDATED
    OrderStatus.SHIPPED -> AnalyticsOrderStatus.SHIPPED
    OrderStatus.DELIVERED -> AnalyticsOrderStatus.DELIVERED
    // CANCELLED and REFUNDED both map to REFUNDED, so they cannot be told apart afterwards.
    OrderStatus.CANCELLED,
    OrderStatus.REFUNDED -> AnalyticsOrderStatus.REFUNDED
    OrderStatus.UNKNOWN -> AnalyticsOrderStatus.UNKNOWN
}
