/*
 * Adapts four injected use cases to the RemoteDataSource interface. Each overridden member
 * forwards its arguments unchanged to one use case or helper and returns that call's result. The
 * class keeps no state beyond those use cases.
 */
package app.data.remote

import app.analytics3.AllowPPRedirectionAfterAddToCartUseCase
import app.addtocart.addProductsToCart
import app.catalog.AddToCartUseCase
import app.crosssell2.GetRecommendationBlocksUseCase
import app.crosssell2.UpdateProductRecommendationsUseCase

class RecommendationRepository(
    private val getRecommendationBlocksUseCase: GetRecommendationBlocksUseCase,
    private val updateProductRecommendationsUseCase: UpdateProductRecommendationsUseCase,
    private val addToCartUseCase: AddToCartUseCase,
    private val allowPPRedirectionAfterAddToCartUseCase: AllowPPRedirectionAfterAddToCartUseCase,
) : RemoteDataSource {
    /**
     * This getter runs on every read, so each read gets the use case's current answer rather than
     * a value cached at construction.
     */
    override val isConnected: Boolean
        get() = allowPPRedirectionAfterAddToCartUseCase()
    @Suppress("INAPPLICABLE_JVM_NAME")
    @JvmName("submitBatch")
    override suspend fun submitBatch(requests: List<String>) = getRecommendationBlocksUseCase.loadCrossSellSections(requests)
    @Suppress("INAPPLICABLE_JVM_NAME")
    @JvmName("sendRequest")
    override suspend fun sendRequest(key: String, body: ArrayList<Any>) = updateProductRecommendationsUseCase.saveRecommendations(key, body)
    override suspend fun awaitDelay(delayTime: Long) = addProductsToCart(addToCartUseCase, delayTime)
}
