package app.remote2

import app.download.SessionApi
import app.usecase.GetOrderDetailsUseCase

class OrderDownloadDelegate(
    private val getOrderDetailsUseCase: GetOrderDetailsUseCase,
    downloadFile: SessionApi
) : RemoteStore, SessionApi by downloadFile {
    override suspend fun fetchSummary(orderId: String) {
        // Downloads the document at the given address with the default name and encryption, and
        // opens it afterwards (Guess: the lost default-argument helper's one flag is that one).
        downloadFile(orderId, openAfterDownload = true)
    }

    /**
     * Details come straight from the use case; nothing is cached here.
     */
    @Suppress("INAPPLICABLE_JVM_NAME")
    @JvmName("fetchDetails")
    override suspend fun fetchDetails(orderId: String) = getOrderDetailsUseCase.lookupItem(orderId)
}
