package app.recycling

import app.recycling2.RecyclingDetails

/**
 * Gets the details (order and shipping label) of a submitted recycling order; RecyclingFetcher
 * is bound under this type.
 */
interface FilterRepository {
    @Suppress("INAPPLICABLE_JVM_NAME")
    @JvmName("fetchRecyclingData")
    suspend fun fetchRecyclingData(orderId: String): Result<RecyclingDetails>
}
