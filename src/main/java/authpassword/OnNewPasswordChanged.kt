/*
 * Event carrying the new password field's latest text into UpdatePasswordViewModel.onEvent.
 */
package authpassword

data class OnNewPasswordChanged(
    val value: String
) : UpdatePasswordEvent
