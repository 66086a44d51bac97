package app.recycling

/**
 * Submits a recycling request for a device category and gives the id of the created order;
 * RecyclingMarketsFetcher is bound under this type.
 */
interface SortRepository {
    @Suppress("INAPPLICABLE_JVM_NAME")
    @JvmName("fetchMarketRecycling")
    suspend fun fetchMarketRecycling(category: String): Result<String>
}
