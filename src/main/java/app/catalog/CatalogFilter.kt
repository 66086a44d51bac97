package app.catalog

import cart2.Cart

/**
 * The cart fetch use case.
 */
interface CatalogFilter {
    /**
     * Reloads the cart from the network, without its payment methods; null when the load gives no
     * successful cart state.
     */
    suspend fun refreshCart(): Cart?
}
