package app.cart.domain

import app.cart.repository.CartRepository
import app.catalog.CatalogFilter
import cartresult.CartUnavailable

internal class CartItemUpdater(
    private val cartRepository: CartRepository,
    private val fetchCartUseCase: CatalogFilter
) : CartItemUpdaterContract {

    /**
     * A successful update re-fetches the full cart; a failure returns CartUnavailable without the
     * cause.
     */
    override suspend fun updateCartItem(orderQuantity: Double, newOrderQuantity: Int, cartItemID: Long): Any {
        return cartRepository.updateCartMetrics(orderQuantity, newOrderQuantity, cartItemID).fold(
            {
                fetchCartUseCase()
            },
            {
                CartUnavailable
            }
        )
    }
}
