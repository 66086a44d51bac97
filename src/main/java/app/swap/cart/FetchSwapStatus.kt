/*
 * Checks the buyback swap offer for one bundle id, always queried as a product bundle.
 */
package app.swap.cart

import app.buyback5.SwapOffer
import app.cart.ProductType

class FetchSwapStatus(
  private val useCases: SwapCartUseCases,
  private val bundleId: Long,
) {

  suspend fun run(): SwapOffer {
    return useCases.getSwapStatusUseCase.checkBuyback(
      bundleId,
      ProductType.PRODUCT_BUNDLE,
    )
  }
}
