package app.payment.flow2

import app.order.UserOrderLineDetails

/**
 * Downloads and opens the order line's service fee bill.
 */
class ItemActionCoroutine(
    private val viewModel: OrderDetailsViewModel,
    private val orderLine: UserOrderLineDetails
) {
    /**
     * Delegates to the use case. Failures propagate to the caller.
     */
    suspend operator fun invoke() {
        viewModel.useCase.fetchProduct(orderLine)
    }
}
