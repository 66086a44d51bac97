package app.cart.domain

/**
 * The cart's cross-sell recommendations for the given product ids (ProductRecommendationsFetcher).
 */
interface ProductRecommendationsContract {
    @Suppress("INAPPLICABLE_JVM_NAME")
    @JvmName("fetchRecommendations")
    suspend fun fetchRecommendations(productIds: ArrayList<String>): Result<*>
}
