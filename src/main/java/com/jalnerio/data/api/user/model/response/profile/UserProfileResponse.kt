/*
 * Holds the profile payload read from JSON and turns it into a DomainUserProfile. Its three
 * overridden properties come from BaseUserProfile. mapToDomain copies the nested user's id and
 * names, the encrypted id and emarsysID, and passes the dial-in code string through
 * parseIntOrNull.
 */
package com.jalnerio.data.api.user.model.response.profile

import com.jalnerio.data.api.user.model.common.profile.base.BaseUserProfile
import com.jalnerio.data.api.user.model.response.profile.entities.UserResponse
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import ed.DomainUserProfile
import ed.UserProfileState
import app.mapper.DomainMappable
import j4.parseIntOrNull

@JsonClass(generateAdapter = true)
data class UserProfileResponse(
    @Json(name = "emarsysID")
    val emarsysID: String,
    @Json(name = "encryptedUserId") val encryptedUserId: String,
    override val countryDialInCode: String?,
    override val phone: String?,
    override val user: UserResponse
) : BaseUserProfile(), DomainMappable<DomainUserProfile> {

    /**
     * collector is always null and state is always UNKNOWN here, whatever the payload held, while
     * phone is handed on as the raw string.
     */
    override fun mapToDomain() = DomainUserProfile(
        id = user.id,
        encryptedId = encryptedUserId,
        username = user.username,
        firstName = user.firstName,
        lastName = user.lastName,
        collector = null,
        state = UserProfileState.UNKNOWN,
        emarsysID = emarsysID,
        countryDialInCode = countryDialInCode.parseIntOrNull(),
        phone = phone
    )
}
