/*
 * Turns a buyback price estimate into a PriceResult: PriceFailure when every id is null or the
 * fetch yields no estimate.
 */
package pricing

import app.buyback6.BuybackRepository

class NetworkConfig(
    private val buybackRepository: BuybackRepository,
) : CacheInterceptor {

    /**
     * The repository is called as soon as any one of the four ids is non-null.
     */
    override suspend fun fetchPrice(
        productId: String?,
        modelId: String?,
        gradeId: String?,
        storageId: Int?,
    ): PriceResult =
        if (listOf(productId, modelId, gradeId, storageId).all { it == null }) PriceFailure
        else buybackRepository.fetchPriceEstimate(productId, modelId, gradeId, storageId).getOrNull()?.let { PriceSuccess(it) } ?: PriceFailure
}
