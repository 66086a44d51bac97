/*
 * Passes the given order line to the use case's fetchFeature and suspends until that call returns.
 */
package app.payment.flow2

import app.order.UserOrderLineDetails

class ObserveCoveragePaymentCoroutine(
    private val viewModel: OrderDetailsViewModel,
    private val coverage: UserOrderLineDetails
) {
    suspend operator fun invoke() {
        viewModel.useCase.fetchFeature(coverage)
    }
}
