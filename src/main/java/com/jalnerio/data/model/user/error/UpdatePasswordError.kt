/*
 * Enumerates why a password change can be refused, as four singleton cases that share code() of
 * 422 and differ only by message. They cover a wrong old password, reuse of the old password, a
 * weak new password and a confirmation mismatch.
 */
package com.jalnerio.data.model.user.error

import com.jalnerio.data.model.common.error.DataError
import app.mapper.DomainModel

/**
 * Exception for the update password destination.
 */
sealed class UpdatePasswordError : DataError(), DomainModel {

    private val statusCode = 422

    override fun code() = statusCode

    object BadOldPasswordError : UpdatePasswordError() {
        override val message: String = "Old password doesn't match"
    }

    object OldNewPasswordIdentical : UpdatePasswordError() {
        override val message: String = "Old and new password are identical"
    }

    object WeakNewPassword : UpdatePasswordError() {
        override val message: String = "New password doesn't fit password rules"
    }

    /**
     * Judging by its message, this is raised when the confirmation differs from the new password,
     * which is separate from the strength check in WeakNewPassword.
     */
    object NewPasswordValidationFailed : UpdatePasswordError() {
        override val message: String = "New password and confirmation are different"
    }
}
