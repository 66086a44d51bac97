package com.jalnerio.data.models.authentication

import com.jalnerio.data.models.common.error.FunctionalErrors

// Keeps only the error codes known to the password update flow; null when none of them is present.
fun FunctionalErrors.toUpdatePasswordResponseFailure(): UpdatePasswordResponseFailure? =
    errors.mapNotNullTo(ArrayList<UpdatePasswordError>()) {
        // Codes are matched exactly; unknown ones are dropped, and duplicate codes yield duplicate
        // entries.
        when (it.message) {
            "OLD_NEW_PASSWORD_IDENTICAL" -> UpdatePasswordError.OldNewPasswordIdentical
            "BAD_OLD_PASSWORD" -> UpdatePasswordError.BadOldPasswordError
            "WEAK_NEW_PASSWORD" -> UpdatePasswordError.WeakNewPassword
            "NEW_PASSWORD_VALIDATION_FAILED" -> UpdatePasswordError.NewPasswordValidationFailed
            else -> null
        }
    }.takeIf { it.isNotEmpty() }?.let(::UpdatePasswordResponseFailure)
