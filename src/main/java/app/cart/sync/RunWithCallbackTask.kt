/*
 * Forwards the nullable toast data and the onDisabled callback to awaitAndApply, with no trailing
 * action block.
 */
package app.cart.sync

import app.cart.util.awaitAndApply
import app.checkout5.CartViewModel
import app.ui.feedback.BmToastData

internal suspend fun CartViewModel.RunWithCallbackTask(
    toastData: BmToastData?,
    onDisabled: suspend () -> Unit
) {
    awaitAndApply(toastData = toastData, onDisabled = onDisabled)
}
