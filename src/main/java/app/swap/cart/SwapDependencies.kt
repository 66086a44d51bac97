package app.swap.cart

import app.promo.PromoCode

/**
 * Adds a bundle (the listings of [blockIds] and the swap listing [swapId]) to the cart with its
 * partner services, then gives the swap offer and the recommendation block ids, or the empty
 * result when the cart add fails. SwapCartUseCases is the implementation.
 */
interface SwapDependencies {
    suspend fun addToCart(blockIds: List<Long>, swapId: Long, serviceItems: List<PromoCode>?): RecommendationsResult
}
