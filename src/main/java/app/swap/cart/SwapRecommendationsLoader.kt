package app.swap.cart

import app.addtocart.addProductsToCart
import app.catalog.EmptyState
import app.promo.PromoCode
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

class SwapRecommendationsLoader(
  private val blockIds: List<Long>,
  private val swapId: Long,
  private val useCases: SwapCartUseCases,
  private val serviceItems: ArrayList<PromoCode>?,
) {

  suspend fun load(scope: CoroutineScope): RecommendationsResult {
    // Swap status starts on the IO dispatcher before the cart add, so both run concurrently.
    val swapStatus = scope.async(Dispatchers.IO) { FetchSwapStatus(useCases, swapId).run() }
    // The swap ID is appended after the block IDs, so recommendations are fetched for the first
    // block, or the swap ID alone if no blocks exist.
    val newBlocks = blockIds + swapId
    val addToCartResult = addProductsToCart(useCases.addToCartUseCase, *newBlocks.toLongArray())
    return when (addToCartResult) {
      // An empty cart add fails the whole load and cancels the swap status request that was
      // already started.
      EmptyState.instance -> {
        swapStatus.cancel()
        EmptyBase.INSTANCE
      }
      // LoadedState: the cart add succeeded.
      else -> {
        val recommendationIds = scope.async { FetchRecommendationIds(useCases, newBlocks).run() }
        // Services are added concurrently, then all of them are awaited before continuing.
        serviceItems
          ?.map { scope.async { AddServiceToCartAction(useCases, it).run() } }
          ?.forEach { it.await() }
        // Awaited only after every service item finishes, so a throwing service add aborts before
        // success is built.
        val swapOffer = swapStatus.await()
        val recommendations = recommendationIds.await()
        SwapRecommendationsSuccess(swapOffer, recommendations)
      }
    }
  }
}
