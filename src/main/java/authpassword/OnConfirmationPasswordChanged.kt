/*
 * Event carrying the confirmation field's latest text into UpdatePasswordViewModel.onEvent.
 */
package authpassword

data class OnConfirmationPasswordChanged(
    val  value: String
) : UpdatePasswordEvent
