/*
 * Turns a decoded password-change error body into one domain error by looking for known code
 * strings in the per-field lists under data.fields. It returns null when no known code matches.
 */
package com.jalnerio.data.api.user.model.response.password

import com.jalnerio.data.api.user.model.response.password.entities.UpdatePasswordErrorData
import com.jalnerio.data.model.user.error.UpdatePasswordError
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import app.mapper.DomainMappable

@JsonClass(generateAdapter = true)
data class UpdatePasswordErrorResponse(
    @Json(name = "data") val data: UpdatePasswordErrorData
) : DomainMappable<UpdatePasswordError?> {

    override fun mapToDomain(): UpdatePasswordError? {
        // Checks run in this order and the first match wins, so a body listing both
        // BAD_OLD_PASSWORD and WEAK_NEW_PASSWORD yields BadOldPasswordError. A null list fails its
        // check through == true.
        return when {
            data.fields.oldPassword?.contains("BAD_OLD_PASSWORD") == true -> UpdatePasswordError.BadOldPasswordError
            data.fields.newPassword?.contains("OLD_NEW_PASSWORD_IDENTICAL") == true -> UpdatePasswordError.OldNewPasswordIdentical
            data.fields.newPassword?.contains("WEAK_NEW_PASSWORD") == true -> UpdatePasswordError.WeakNewPassword
            data.fields.newPasswordValidation?.contains("NEW_PASSWORD_VALIDATION_FAILED") == true -> UpdatePasswordError.NewPasswordValidationFailed
            else -> null
        }
    }
}
