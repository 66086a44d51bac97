/*
 * Suspending extension that calls the use case's fetchOrderLineState with the order line's sale
 * certificate URL.
 */
package app.payment.flow2

import app.order.UserOrderLineDetails

internal suspend fun OrderDetailsViewModel.fetchOrderLineState(orderLine: UserOrderLineDetails) {
    useCase.fetchOrderLineState(orderLine.saleCertificateUrl)
}
