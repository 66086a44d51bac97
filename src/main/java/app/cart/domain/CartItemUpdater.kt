/*
 * Updates one cart item through the repository and folds the result: the first branch reloads
 * checkout state through the fetch use case, the second yields CartUnavailable.
 */
package app.cart.domain

import app.cart.repository.CartRepository
import app.catalog.CatalogFilter
import swap.state.SwapUnavailableState as CartUnavailable

internal class CartItemUpdater(
    private val cartRepository: CartRepository,
    private val fetchCartUseCase: CatalogFilter
) : CartItemUpdaterContract {

    override suspend fun updateCartItem(orderQuantity: Double, newOrderQuantity: Int, cartItemID: Long): Any {
        return cartRepository.updateCartMetrics(orderQuantity, newOrderQuantity, cartItemID).fold(
            {
                // The fetch use case's call with its defaults (no payment methods, from the network).
                fetchCartUseCase.loadCheckoutState(false)
            },
            {
                // The same CartUnavailable object comes back whatever the second branch receives,
                // so its details are dropped.
                CartUnavailable
            }
        )
    }
}
