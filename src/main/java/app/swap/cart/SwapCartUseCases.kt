package app.swap.cart

import app.cart.ProductListener
import app.catalog.AddServiceToCartUseCase
import app.catalog.AddToCartUseCase
import app.repository2.GetDorveTiaRecommendationIdsUseCase

/**
 * Bundles the use cases the swap cart steps share; the product listener supplies the buyback
 * status check.
 */
class SwapCartUseCases(
  val addToCartUseCase: AddToCartUseCase,
  val getSwapStatusUseCase: ProductListener,
  val getDorveTiaRecommendationIdsUseCase: GetDorveTiaRecommendationIdsUseCase,
  val addServiceToCartUseCase: AddServiceToCartUseCase,
) : SwapDependencies
