/*
 * Shows the default error text with an empty second argument.
 */
package app.viewmodel3

import app.resources10.StringResourceIds

suspend fun ChatViewModel.showErrorMessage() {
    val errorMessage = resources.getString(StringResourceIds.error_message_default)
    showError(errorMessage, "")
}
