package app.cart.domain

/**
 * The cart's cross-sell recommendations for the given product ids (ProductRecommendationsFetcher).
 */
interface ProductRecommendationsContract {
    suspend fun fetchRecommendations(productIds: ArrayList<String>): Result<*>
}
