package app.cart.domain

/**
 * Syncs the cart and fetches it again (CartRefresher); the result is the fetched cart state, or
 * CartUnavailable when the sync fails.
 */
interface CartRefresherContract {
    suspend fun refreshCart(): Any
}
