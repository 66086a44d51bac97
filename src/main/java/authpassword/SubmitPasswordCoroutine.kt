/*
 * Submits the password change through the use case while the save button shows loading, then turns
 * the returned StateVariant into user feedback and clears the loading flag.
 */
package authpassword

import app.authentication.password.StateVariant
import app.ui.R
import kotlinx.coroutines.flow.update

suspend internal fun UpdatePasswordViewModel.submitPassword(): Unit {
    state.update { it.copy(button = it.button.copy(loading = true)) }
    val useCase = this.useCase as app.authentication.password.UpdatePasswordViewModel
    val variant = useCase.submit()
    val dialogMessage: String
    when (variant) {
        // Idle is the success case: a cancelable dialog is posted on formEvents, then
        // resultMessage is passed to restoreInstance with no parcelable.
        StateVariant.idle -> {
            dialogMessage = this.resources.getString(R.string.my_account_update_password_update_success)
            val message = dialogMessage
            this.showDialog(formEvents, message, true)
            this.restoreInstance(this.resultMessage, null)
        }
        // The loading and failed variants each show an error title with an empty body text.
        StateVariant.loading -> {
            dialogMessage = this.resources.getString(R.string.my_account_update_password_update_error)
            this.showMessage(dialogMessage, "")
        }
        StateVariant.failed -> {
            dialogMessage = this.resources.getString(R.string.error_network_unavailable_description)
            this.showMessage(dialogMessage, "")
        }
    }
    state.update { it.copy(button = it.button.copy(loading = false)) }
}
