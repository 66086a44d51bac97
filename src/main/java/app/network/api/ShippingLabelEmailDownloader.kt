/*
 * submit passes this object to loadShippingLabel with byEmail = true, and fetchPayload answers
 * through the injected use case cast to ItemRefreshUseCase. SessionApi calls are delegated to
 * downloadFile.
 */
package app.network.api

import app.download.SessionApi
import app.usecase.ItemRefreshUseCase
import app.usecase.Tag

class ShippingLabelEmailDownloader(
    private val requestShippingLabelEmailUseCase: Tag,
    private val downloadFile: SessionApi,
) : PayloadApi, SessionApi by downloadFile {
    override suspend fun submit(orderId: String?) {
        loadShippingLabel(this, orderId, byEmail = true)
    }

    override suspend fun fetchPayload(orderId: String): Result<Unit> = (requestShippingLabelEmailUseCase as ItemRefreshUseCase).refreshItem(orderId)
}
