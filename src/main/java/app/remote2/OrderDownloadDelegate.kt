package app.remote2

import app.cart.util.AppHelpers
import app.download.SessionApi
import app.usecase.GetOrderDetailsUseCase

class OrderDownloadDelegate(
    private val getOrderDetailsUseCase: GetOrderDetailsUseCase,
    downloadFile: SessionApi
) : RemoteStore, SessionApi by downloadFile {
    override suspend fun fetchSummary(orderId: String) {
        // Hands this delegate to the shared download helper for the given order, with the flag set
        // to true.
        AppHelpers.downloadWithDefaults(this, orderId, true)
    }

    /**
     * Details come straight from the use case; nothing is cached here.
     */
    override suspend fun fetchDetails(orderId: String) = getOrderDetailsUseCase.lookupItem(orderId)
}
