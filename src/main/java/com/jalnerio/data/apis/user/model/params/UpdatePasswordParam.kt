/*
 * Carries the old password, the new one and its repeat, each a required non-null string under its
 * own JSON key.
 */
package com.jalnerio.data.apis.user.model.params

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UpdatePasswordParam(
    @Json(name = "oldPassword") val oldPassword: String,
    @Json(name = "newPassword") val newPassword: String,
    @Json(name = "newPasswordValidation") val newPasswordValidation: String
)
