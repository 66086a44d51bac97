package app.catalog

import cart2.Cart

/**
 * Fetches the cart following a [CacheMode] policy (see [CartWithPolicyFetcher]).
 */
interface CartWithPolicyFetchable {
    suspend fun fetchCartWithPolicy(policy: CacheMode): Result<Cart>
}
