package app.recycling

import app.recycling2.RecyclingDetails

/**
 * Gets the details (order and shipping label) of a submitted recycling order; RecyclingFetcher
 * is bound under this type.
 */
interface FilterRepository {
    suspend fun fetchRecyclingData(orderId: String): Result<RecyclingDetails>
}
