package app.buyback6

import app.buyback7.CreateRecycling
import app.cart.util.toRecyclingDomain

/**
 * Implementation of [NetworkMonitor] to deal with loading data.
 * @param datasource the data source
 */
class RecyclingRepository(
    private val datasource: CreateRecycling
) : NetworkMonitor {

    override suspend fun fetchRecycling(orderId: String) =
        datasource.getRecycling(orderId)
            .map { it.toRecyclingDomain() }

    /**
     * Only the start field of the recycling info is kept, and only when the call succeeds; a
     * failure is passed through unchanged.
     */
    override suspend fun fetchRecyclingInfo(orderId: String, recycleInfo: String) =
        datasource.getRecyclingInfo(orderId, recycleInfo)
            .map { it.start }
}
