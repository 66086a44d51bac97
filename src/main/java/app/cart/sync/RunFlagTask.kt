/*
 * Runs ApplyFlagTask(replaceProducts) as the awaitAndApply action, with no toast data.
 */
package app.cart.sync

import app.cart.util.awaitAndApply
import app.checkout5.CartViewModel

internal suspend fun CartViewModel.RunFlagTask(replaceProducts: Boolean) {
    awaitAndApply(toastData = null) {
        ApplyFlagTask(replaceProducts)
    }
}
