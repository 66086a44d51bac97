/*
 * Submits one promo code item to the cart through the shared service use case.
 */
package app.swap.cart

import app.promo.PromoCode

class AddServiceToCartAction(
  private val useCases: SwapCartUseCases,
  private val item: PromoCode,
) {

  suspend fun run(): Result<*> {
    return useCases.addServiceToCartUseCase.submitCartItem(item)
  }
}
