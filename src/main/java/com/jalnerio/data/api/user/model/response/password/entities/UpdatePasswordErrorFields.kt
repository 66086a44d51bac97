/*
 * Holds the error-code lists reported for each password input. Each list is nullable, so any field
 * may be absent.
 */
package com.jalnerio.data.api.user.model.response.password.entities

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UpdatePasswordErrorFields(
    @Json(name = "newPassword") val newPassword: List<String>?,
    @Json(name = "oldPassword") val oldPassword: List<String>?,
    @Json(name = "newPasswordValidation") val newPasswordValidation: List<String>?
)
