package features.checkout.wallet

/**
 * Refreshes the cart on the server side; CartSyncerImpl does it through CartRepository.fetchCart,
 * which drops the pending swap and its cached offer.
 */
interface CartSyncer {
    suspend fun syncCart()
}
