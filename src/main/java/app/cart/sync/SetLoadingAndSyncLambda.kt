/*
 * Runs SetLoadingLambda for the item through the host debouncer's execute.
 */
package app.cart.sync

import app.checkout5.CartViewModel
import cart2.CartItem

suspend fun <host> SetLoadingAndSyncLambda(host: host, arg1: CartItem): Unit where host : CartViewModel {
    host.debouncer.execute { SetLoadingLambda(host, arg1) }
}
