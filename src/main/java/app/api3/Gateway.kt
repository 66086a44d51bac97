package app.api3

import app.callbacks.PresenterHost
import app.checkout.address.CheckoutAddressManager
import app.checkout.address.InvalidAddressReasons
import app.checkout.address.ResultBase
import app.checkout.address.StateBase
import app.user2.User
import cart2.Cart

/**
 * The checkout user-information calls. Every call but isAvailable suspends, so each one may finish
 * later instead of returning at once.
 */
interface Gateway {
    /**
     * The only call that returns a plain result without suspending.
     */
    fun isAvailable(cart: Cart): Boolean

    suspend fun loadState(): String

    suspend fun sendMessage(id: String?, cart: PresenterHost): ResultBase

    suspend fun loadDetails(): String

    suspend fun submitOrder(cart: Cart, checkoutAddress: CheckoutAddressManager): StateBase

    suspend fun fetchItems()

    suspend fun refresh(): Cart?

    suspend fun handleEvent(): User?

    suspend fun updateOrder(cart: Cart, checkoutAddress: CheckoutAddressManager): InvalidAddressReasons
}
