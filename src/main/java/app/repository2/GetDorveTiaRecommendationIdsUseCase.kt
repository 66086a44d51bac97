package app.repository2

/**
 * Fetches the request ids of the cross-sell recommendations (one per cross-sell slot) for a
 * product; the first failed request fails the whole result.
 */
interface GetDorveTiaRecommendationIdsUseCase {
    @Suppress("INAPPLICABLE_JVM_NAME")
    @JvmName("invoke")
    suspend operator fun invoke(productId: Long): Result<List<String>>

    suspend fun fetchCrossSellRequestIds(productId: Long): Result<List<String>> = invoke(productId)
}
