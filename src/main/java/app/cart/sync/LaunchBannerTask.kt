/*
 * Runs ShowDeleteBannerTask inside debouncer.execute and takes no arguments.
 */
package app.cart.sync

import app.checkout5.CartViewModel

internal suspend fun CartViewModel.LaunchBannerTask() {
    debouncer.execute {
        ShowDeleteBannerTask()
    }
}
