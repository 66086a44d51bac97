package app.cart.domain

/**
 * Sets a cart line's quantity (CartItemUpdater): a quantity of 0 removes it. The result is the cart
 * fetched again, or SwapUnavailableState when the update fails.
 */
interface CartItemUpdaterContract {
    suspend fun updateCartItem(orderQuantity: Double, newOrderQuantity: Int, cartItemID: Long): Any
}
