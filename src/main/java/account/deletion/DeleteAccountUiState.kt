/*
 * Holds the title text and button loading flag for the account deletion screen.
 */
package account.deletion

data class DeleteAccountUiState(val title: String, val isButtonLoading: Boolean)
