package app.catalog

import cart2.Cart

/**
 * Fetches the cart following a [CacheMode] policy (see [CartWithPolicyFetcher]).
 */
interface CartWithPolicyFetchable {
    @Suppress("INAPPLICABLE_JVM_NAME")
    @JvmName("fetchCartWithPolicy")
    suspend fun fetchCartWithPolicy(policy: CacheMode): Result<Cart>
}
