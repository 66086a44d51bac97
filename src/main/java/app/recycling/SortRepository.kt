package app.recycling

/**
 * Submits a recycling request for a device category and gives the id of the created order;
 * RecyclingMarketsFetcher is bound under this type.
 */
interface SortRepository {
    suspend fun fetchMarketRecycling(category: String): Result<String>
}
