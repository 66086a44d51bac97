/*
 * Runs SyncCartItemLambda through the host debouncer's execute, passing the item and the delay.
 */
package app.cart.sync

import app.checkout5.CartViewModel
import cart2.CartItem

suspend fun <host> SyncCartLambda(host: host, arg1: CartItem, arg2: Long): Unit where host : CartViewModel {
    host.debouncer.execute { SyncCartItemLambda(host, arg1, arg2) }
}
