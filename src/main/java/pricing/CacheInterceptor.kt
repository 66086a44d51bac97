package pricing

/**
 * Looks up the buyback price estimate of a device.
 */
interface CacheInterceptor {
    suspend fun fetchPrice(
        productId: String?,
        modelId: String?,
        gradeId: String?,
        storageId: Int?,
    ): PriceResult
}
