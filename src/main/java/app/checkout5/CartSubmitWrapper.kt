/*
 * Runs CartSubmitJob through retry, with a count of 3 or 0 chosen by useRetries. It unwraps the
 * outcome so callers get a plain CartResponse, with CartError standing in for a failed Result.
 */
package app.checkout5

import app.cart.model.CartError
import app.cart.model.CartResponse
import cart2.CartItem
import app.retry.retry

class CartSubmitWrapper(
    private val useRetries: Boolean,
    private val viewModel: CartViewModel,
    private val quantity: Int,
    private val cartItem: CartItem,
    private val shouldCollect: Boolean,
) : suspend () -> CartResponse {
    override suspend fun invoke(): CartResponse {
        val times = if (useRetries) 3 else 0
        // Falls back to CartError when no attempt succeeded
        return retry(times, CartSubmitJob(viewModel, quantity, cartItem, shouldCollect)).getOrDefault(CartError)
    }
}
