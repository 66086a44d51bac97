/*
 * Runs SyncOnceTask for the given item inside debouncer.execute.
 */
package app.cart.sync

import app.checkout5.CartViewModel
import cart2.CartItem

internal suspend fun CartViewModel.LaunchSyncTask(item: CartItem) {
    debouncer.execute {
        SyncOnceTask(item)
    }
}
