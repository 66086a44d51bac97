/*
 * Makes one add-to-cart attempt for retry to run. It passes the item's price, quantity and product
 * id to the repository, and lets ConditionalStateCollector handle a successful response.
 */
package app.checkout5

import app.cart.model.CartError
import app.cart.model.CartResponse
import cart2.CartItem

class CartSubmitJob(
    private val viewModel: CartViewModel,
    private val quantity: Int,
    private val cartItem: CartItem,
    private val shouldCollect: Boolean,
) : suspend () -> Result<CartResponse> {
    override suspend fun invoke(): Result<CartResponse> {
        val response = viewModel.cartRepository.addToCart(cartItem.price.amount, quantity, cartItem.productId)
        response.onSuccess(ConditionalStateCollector(viewModel, shouldCollect))
        // Any response other than CartError counts as success; CartError becomes a failed Result
        // so retry can try again.
        return if (response is CartError) {
            Result.failure(Exception("cart_fail"))
        } else {
            Result.success(response)
        }
    }
}
