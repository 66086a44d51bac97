/*
 * Carries the two token strings from a refresh reply, mapped from snake_case JSON keys.
 */
package com.jalnerio.data.api.authent.model.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RefreshTokenResponse(
    @Json(name = "refresh_token") val refreshToken: String,
    @Json(name = "access_token") val accessToken: String,
)
