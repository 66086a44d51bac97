/*
 * Carries the email and password strings of a subscribe error body, and each one defaults to
 * empty.
 */
package com.jalnerio.data.api.user.model.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SubscribeErrorResponse(
    @Json(name = "email") val email: String = "",
    @Json(name = "password") val password: String = "",
)
