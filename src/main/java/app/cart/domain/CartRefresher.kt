package app.cart.domain

import app.cart.repository.CartRepository
import app.catalog.CatalogFilter
import swap.state.SwapUnavailableState as CartUnavailable

internal class CartRefresher(
    private val cartRepository: CartRepository,
    private val fetchCartUseCase: CatalogFilter
) : CartRefresherContract {
    /**
     * Synced carts are re-fetched so callers get fresh data; any sync failure collapses to
     * CartUnavailable, dropping the error detail.
     */
    override suspend fun refreshCart(): Any {
        // The repository's swap removal (its fetchCart, which drops the swap offer), then the cart
        // fetched again with the fetch use case's defaults.
        return cartRepository.fetchCart().fold(
            {
                fetchCartUseCase.loadCheckoutState(false)
            },
            {
                CartUnavailable
            }
        )
    }
}
