/*
 * Calls showDeleteBanner with 0 where SyncWithRetryTask passes its delayThen.
 */
package app.cart.sync

import app.checkout5.CartViewModel
import cart2.CartItem

internal suspend fun CartViewModel.SyncOnceTask(item: CartItem) {
    showDeleteBanner(0, item, true, false)
}
