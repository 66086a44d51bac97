/*
 * Holds the fields object nested under data in a password-change error body.
 */
package com.jalnerio.data.api.user.model.response.password.entities

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UpdatePasswordErrorData(
    @Json(name = "fields") val fields: UpdatePasswordErrorFields
)
