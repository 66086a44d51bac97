/*
 * Makes the same showDeleteBanner call as SyncOnceTask, but passes delayThen instead of 0.
 */
package app.cart.sync

import app.checkout5.CartViewModel
import cart2.CartItem

internal suspend fun CartViewModel.SyncWithRetryTask(
    delayThen: Int,
    item: CartItem
) {
    showDeleteBanner(delayThen, item, true, false)
}
