/*
 * Syncs one cart item. It flips the item's card, then waits arg2 through delayThen. On EmptyState
 * it shows the delete banner and emits a success event, and otherwise a failure event.
 */
package app.cart.sync

import app.cart.util.failureEvent
import app.cart.util.flipCard
import app.cart.util.successEvent
import app.catalog.EmptyState
import app.checkout5.CartViewModel
import cart2.CartItem

suspend fun <host> SyncCartItemLambda(host: host, arg1: CartItem, arg2: Long): Unit where host : CartViewModel {
    flipCard(host, arg1.listingId, true)
    val result = host.useCases.delayThen(arg2)
    if (result == EmptyState) {
        host.showDeleteBanner(0, arg1, false, true)
        com.bumptech.glide.c_2.n0(host, successEvent(host))
    } else {
        com.bumptech.glide.c_2.n0(host, failureEvent(host))
    }
    // Restores the card after either branch.
    flipCard(host, arg1.listingId, false)
}
