package app.recycling

import app.recycling2.RecyclingDetails
import com.jalnerio.data.apis.buyback.RecyclingService

/**
 * Gets a submitted recycling order (its id and shipping label) from the recycling API; bound as
 * [FilterRepository] (the recycling screen's details use case).
 */
class RecyclingFetcher(private val service: RecyclingService) : FilterRepository {
    @Suppress("INAPPLICABLE_JVM_NAME")
    @JvmName("fetchRecyclingData")
    override suspend fun fetchRecyclingData(orderId: String): Result<RecyclingDetails> =
        service.getRecycling(orderId).toResult().map { RecyclingDetails(it.orderId, it.shippingLabelUrl) }
}
