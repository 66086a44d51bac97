package app.cart

import app.cart.repository.CartRepository
import app.offers.HasOffer

/**
 * Removes a cart item through the cart repository.
 *
 * @param cartRepository repository used to modify the cart.
 */
class CartItemRemover(
    private val cartRepository: CartRepository,
) : CartUseCase {
    override suspend fun removeItem(hasOffer: HasOffer): CartItemRemovalResult {
        // Any failed result from applyCoupon maps to CartItemRemovalFailed, so callers cannot tell
        // which error occurred.
        return if (cartRepository.applyCoupon(hasOffer.payload).getOrNull() == null) {
            CartItemRemovalFailed
        } else {
            CartItemRemoved
        }
    }
}
