package app.cart.domain

import app.cart.repository.CartRepository
import app.catalog.CatalogFilter
import cartresult.CartUnavailable

internal class CartRefresher(
    private val cartRepository: CartRepository,
    private val fetchCartUseCase: CatalogFilter
) : CartRefresherContract {
    /**
     * Synced carts are re-fetched so callers get fresh data; any sync failure collapses to
     * CartUnavailable, dropping the error detail.
     */
    override suspend fun refreshCart(): Any {
        return cartRepository.syncCart().fold(
            {
                fetchCartUseCase()
            },
            {
                CartUnavailable
            }
        )
    }
}
