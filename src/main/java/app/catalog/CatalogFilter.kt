package app.catalog

import cart2.Cart
import swap.state.SwapState

/**
 * The cart fetch use case.
 */
interface CatalogFilter {
    /**
     * Reloads the cart from the network, without its payment methods; null when the load gives no
     * successful cart state.
     */
    suspend fun refreshCart(): Cart?

    /**
     * Loads the cart as a checkout state, with its payment methods when asked; a pull to refresh
     * reloads it from the network.
     */
    suspend fun loadCheckoutState(loadPaymentMethods: Boolean, isPulledToRefresh: Boolean = false): SwapState

    /** The cart with the market's currency on its prices (its lines' and total come without one). */
    suspend fun enrichItem(cart: Cart): Cart
}
