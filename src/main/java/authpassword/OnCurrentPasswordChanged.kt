/*
 * Event carrying the current password field's latest text into UpdatePasswordViewModel.onEvent.
 */
package authpassword

data class OnCurrentPasswordChanged(
    val value: String
) : UpdatePasswordEvent
