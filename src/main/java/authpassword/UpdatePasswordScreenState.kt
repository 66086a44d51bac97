/*
 * Immutable screen state: the save button plus one nullable error text per password field.
 */
package authpassword

import app.revolve.button.RevolveButtonState

data class UpdatePasswordScreenState(
    val button: RevolveButtonState,
    val oldPasswordError: String?,
    val newPasswordError: String?,
    val confirmPasswordError: String?,
)
