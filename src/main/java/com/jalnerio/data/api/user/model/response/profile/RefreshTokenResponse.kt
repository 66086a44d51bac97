/*
 * Models the token-refresh JSON body, two required strings, and turns it into the AuthTokens
 * domain value.
 */
package com.jalnerio.data.api.user.model.response.profile

import auth.AuthTokens
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import app.mapper.DomainMappable
import app.mapper.DomainModel

@JsonClass(generateAdapter = true)
data class RefreshTokenResponse(
    @Json(name = "refreshToken") val refreshToken: String,
    @Json(name = "accessToken") val accessToken: String
) : DomainMappable<DomainModel> {

    /**
     * Maps by name, not position: accessToken feeds access and refreshToken feeds refresh.
     */
    override fun mapToDomain(): DomainModel =
        AuthTokens(
            access = accessToken,
            refresh = refreshToken
        )
}
