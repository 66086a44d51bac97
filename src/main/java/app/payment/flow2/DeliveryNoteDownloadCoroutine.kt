package app.payment.flow2

import app.order.UserOrderLineDetails

/**
 * Downloads and opens the order line's delivery form (the shipping's delivery form url).
 */
class DeliveryNoteDownloadCoroutine(
    private val viewModel: OrderDetailsViewModel,
    private val orderLine: UserOrderLineDetails
) {
    /**
     * Delegates to the use case. Failures propagate to the caller.
     */
    suspend operator fun invoke() {
        viewModel.useCase.fetchOptions(orderLine)
    }
}
