/*
 * Implements cart syncing as a single fetch from the cart repository.
 */
package features.checkout.wallet

import app.cart.repository.CartRepository

internal class CartSyncerImpl(private val cartRepository: CartRepository) : CartSyncer {

    override suspend fun syncCart() {
        cartRepository.fetchCart()
    }
}
