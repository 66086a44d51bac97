/*
 * Adapts CartRepository to AddServiceToCartUseCase, forwarding each request to addServiceToCart
 * and returning its Result.
 */
package app.catalog

import app.cart.repository.CartRepository

internal class CartRepositoryDelegate(private val cartRepository: CartRepository) : AddServiceToCartUseCase {
    override suspend fun invoke(request: SwapRequest): Result<Any?> {
        return cartRepository.addServiceToCart(request)
    }
}
