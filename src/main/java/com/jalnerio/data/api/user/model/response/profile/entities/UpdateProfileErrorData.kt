/*
 * Wraps the error payload of a profile update, whose only key, fields, holds the per-field
 * details.
 */
package com.jalnerio.data.api.user.model.response.profile.entities

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UpdateProfileErrorData(
    @Json(name = "fields") val fields: UpdateProfileErrorFields
)
