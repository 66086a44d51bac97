/*
 * Loads the cart under a CacheMode policy and turns the resulting state into a Result<Cart>. The
 * policy picks which loadCheckoutState calls run, and a second when reduces every state to either
 * success with its cart or failure.
 */
package app.catalog

import app.catalog.CacheMode.ONLY_CACHE as ALWAYS_CACHE
import app.catalog.CacheMode.ONLY_REMOTE as ALWAYS_ONLINE
import app.catalog.CacheMode.CACHE_THEN_REMOTE_FALLBACK as AS_RESILIENT_AS_POSSIBLE
import cart2.Cart
import com.jalnerio.domain.cart.usecase.FetchCartWithPolicyUseCase.GetCartFailedException
import javax.inject.Inject
import swap.state.EmptyCartState
import swap.state.SwapButEmptyCartState
import swap.state.SwapCartFailure
import swap.state.SwapCartSuccess

class CartWithPolicyFetcher @Inject constructor(
    private val fetchCartUseCase: CheckoutInteractor,
) : CartWithPolicyFetchable {

    @Suppress("INAPPLICABLE_JVM_NAME")
    @JvmName("fetchCartWithPolicy")
    override suspend fun fetchCartWithPolicy(
        policy: CacheMode,
    ): Result<Cart> {
        val cart =
            when (policy) {
                // The second argument is the cart repository's fromCache (the resilient mode's
                // cachedState call below): online asks the server, as the resilient mode's fallback does.
                ALWAYS_ONLINE -> fetchCartUseCase.loadCheckoutState(false, false)

                AS_RESILIENT_AS_POSSIBLE -> {
                    // Cache first: any state other than SwapCartSuccess, including an empty cached
                    // cart, triggers a server fetch, and that fetch's state is used as is.
                    val cachedState = fetchCartUseCase.loadCheckoutState(false, true)
                    if (cachedState is SwapCartSuccess) {
                        cachedState
                    } else {
                        fetchCartUseCase.loadCheckoutState(false, false)
                    }
                }

                ALWAYS_CACHE -> fetchCartUseCase.loadCheckoutState(false, true)
            }

        // Empty and swap-but-empty states still count as success; only SwapCartFailure becomes
        // GetCartFailedException, and since this when is an expression it must cover every state.
        return when (cart) {
            is EmptyCartState -> Result.success(cart.cart)
            is SwapCartSuccess -> Result.success(cart.cart)
            is SwapButEmptyCartState -> Result.success(cart.cart)
            is SwapCartFailure -> Result.failure(GetCartFailedException())
        }
    }
}
