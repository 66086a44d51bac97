/*
 * Runs SyncWithRetryTask with the given delayThen and item inside debouncer.execute.
 */
package app.cart.sync

import app.checkout5.CartViewModel
import cart2.CartItem

internal suspend fun CartViewModel.LaunchRetryTask(
    delayThen: Int,
    item: CartItem
) {
    debouncer.execute {
        SyncWithRetryTask(delayThen, item)
    }
}
