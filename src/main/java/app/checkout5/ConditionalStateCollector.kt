/*
 * Success callback for cart submission that passes the cart data to collectCheckout only when
 * shouldCollect is true; otherwise it does nothing.
 */
package app.checkout5

import app.cart.collectCheckout
import swap.state.SwapCartSuccess as CartData

class ConditionalStateCollector(
    private val viewModel: CartViewModel,
    private val shouldCollect: Boolean,
) : suspend (CartData) -> Unit {
    override suspend fun invoke(data: CartData) {
        if (shouldCollect) {
            collectCheckout(viewModel, data)
        }
    }
}
