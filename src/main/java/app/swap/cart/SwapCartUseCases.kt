/*
 * Groups the cart, swap status, recommendation and service use cases, and implements addToCart by
 * running a SwapRecommendationsLoader in its own coroutine scope.
 */
package app.swap.cart

import app.cart.ProductListener
import app.catalog.AddServiceToCartUseCase
import app.catalog.AddToCartUseCase
import app.repository2.GetDorveTiaRecommendationIdsUseCase
import app.promo.PromoCode
import kotlinx.coroutines.coroutineScope

class SwapCartUseCases(
  val addToCartUseCase: AddToCartUseCase,
  val getSwapStatusUseCase: ProductListener,
  val getDorveTiaRecommendationIdsUseCase: GetDorveTiaRecommendationIdsUseCase,
  val addServiceToCartUseCase: AddServiceToCartUseCase,
) : SwapDependencies {
  /**
   * coroutineScope returns only after every async child the loader starts has finished. Service
   * items are copied into an ArrayList, and null stays null.
   */
  override suspend fun addToCart(blockIds: List<Long>, swapId: Long, serviceItems: List<PromoCode>?): RecommendationsResult =
    coroutineScope { SwapRecommendationsLoader(blockIds, swapId, this@SwapCartUseCases, serviceItems?.let(::ArrayList)).load(this) }
}
