/*
 * Suspending extension that hands a whole order line to the use case's fetchProduct.
 */
package app.payment.flow2

import app.order.UserOrderLineDetails

internal suspend fun OrderDetailsViewModel.fetchOrderLine(orderLine: UserOrderLineDetails) {
    useCase.fetchProduct(orderLine)
}
