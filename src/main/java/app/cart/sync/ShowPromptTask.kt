/*
 * Builds toast data with AddressFormErrorMapper.createPrompt and passes it to awaitAndApply, with
 * EnableTask as the action.
 */
package app.cart.sync

import app.cart.util.AddressFormErrorMapper
import app.cart.util.awaitAndApply
import app.checkout5.CartViewModel

internal suspend fun CartViewModel.ShowPromptTask() {
    val toastData = AddressFormErrorMapper.createPrompt(this)

    awaitAndApply(toastData = toastData) {
        EnableTask()
    }
}
