/*
 * Fixed set of password update failures, each a singleton Throwable whose message overrides
 * Throwable.message with a readable text; the mapper in this package turns server error codes into
 * these objects.
 */
package com.jalnerio.data.models.authentication

sealed class UpdatePasswordError(override val message: String) : Throwable() {

    data object BadOldPasswordError : UpdatePasswordError("Old password doesn't match")

    data object NewPasswordValidationFailed : UpdatePasswordError("New password and confirmation are different")

    data object OldNewPasswordIdentical : UpdatePasswordError("Old and new password are identical")

    data object WeakNewPassword : UpdatePasswordError("New password doesn't fit password rules")
}
