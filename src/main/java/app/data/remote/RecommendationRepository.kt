package app.data.remote

import app.analytics3.AllowPPRedirectionAfterAddToCartUseCase
import app.catalog.AddToCartUseCase
import cart.addProducts
import recommendation.GetRecommendationBlocksUseCase
import recommendation.UpdateProductRecommendationsUseCase

/**
 * Adapts the recommendation and cart use cases to RemoteDataSource; each override forwards its
 * arguments unchanged to one use case and returns that use case's result.
 */
class RecommendationRepository(
    private val getRecommendationBlocksUseCase: GetRecommendationBlocksUseCase,
    private val updateProductRecommendationsUseCase: UpdateProductRecommendationsUseCase,
    private val addToCartUseCase: AddToCartUseCase,
    private val allowPPRedirectionAfterAddToCartUseCase: AllowPPRedirectionAfterAddToCartUseCase,
) : RemoteDataSource {
    /**
     * Evaluated on every read, so the value can change between two reads.
     */
    override val isConnected: Boolean
        get() = allowPPRedirectionAfterAddToCartUseCase()
    override suspend fun submitBatch(requests: List<AddToCartRequest>) = getRecommendationBlocksUseCase(requests)
    override suspend fun sendRequest(key: String, body: ArrayList<ProductRecommendationQuery>) = updateProductRecommendationsUseCase(key, body)
    override suspend fun awaitDelay(delayTime: Long) = addToCartUseCase.addProducts(delayTime)
}
