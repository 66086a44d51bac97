/*
 * Shows the delete banner for an item, flipping its card back before the banner and restoring it
 * afterwards.
 */
package app.cart.sync

import app.cart.util.flipCardBack
import app.checkout5.CartViewModel
import cart2.CartItem

suspend fun <host> SetLoadingLambda(host: host, arg1: CartItem): Unit where host : CartViewModel {
    flipCardBack(host, arg1.listingId, true)
    host.showDeleteBanner(0, arg1, true, false)
    flipCardBack(host, arg1.listingId, false)
}
