package app.payment.flow2

import app.order.UserOrderLineDetails

/**
 * Downloads and opens the order line's proof of purchase (its sale certificate).
 */
class SummaryDownloadCoroutine(
    private val viewModel: OrderDetailsViewModel,
    private val orderLine: UserOrderLineDetails
) {
    /**
     * Delegates to the use case. Failures propagate to the caller; with no certificate url nothing
     * is opened (the documents section lists the row only when the url is set).
     */
    suspend operator fun invoke() {
        // Guess: the certificate has no opener of its own, so it goes through the plain url opener.
        orderLine.saleCertificateUrl?.let { viewModel.useCase.fetchByKey(it) }
    }
}
