/*
 * Wraps collectCheckout as a scope-taking coroutine block so it can be handed to async; the scope
 * argument is unused.
 */
package app.checkout5

import app.cart.collectCheckout
import swap.state.SwapCartSuccess as CartData
import kotlinx.coroutines.CoroutineScope

class CheckoutStateCollector(
    private val viewModel: CartViewModel,
    private val data: CartData,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        collectCheckout(viewModel, data)
    }
}
