package app.remote2

import app.download.SessionApi
import buyback3.BuybackOrderDetails

/**
 * The buyback order use cases of a sale screen; both fetches suspend and take the order's string
 * key.
 */
interface RemoteStore : SessionApi {
    /** The order's details (sale, product, shipping). */
    @Suppress("INAPPLICABLE_JVM_NAME")
    @JvmName("fetchDetails")
    suspend fun fetchDetails(orderId: String): Result<BuybackOrderDetails>

    /** Downloads the order's summary document. */
    suspend fun fetchSummary(orderId: String)
}
