package app.cart.util

import app.checkout5.CartViewModel
import app.ui.feedback.BmToastData

/**
 * Shows [toastData] first (when there is one) through the screen's message helper, then runs
 * [onDisabled]; with no toast the step runs at once.
 */
suspend fun CartViewModel.awaitAndApply(toastData: BmToastData?, onDisabled: suspend () -> Unit) {
    toastData?.let { setCallback(it) }
    onDisabled()
}
