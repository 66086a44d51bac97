/*
 * Profile as the server returns it, together with its mapping to the domain User. mapToDomain
 * takes the id, username, names, hasPassword and creation date from the nested UserResponse, takes
 * encryptedUserId from the top level, and passes countryDialInCode through getCoutryDialInCode
 * before handing it to User.
 */
package com.jalnerio.data.apis.user.profile.model.response

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json
import format.getCoutryDialInCode
import app.mapper.DomainMappable
import app.user2.User
import com.jalnerio.data.apis.user.model.response.profile.entities.UserResponse
import com.jalnerio.data.apis.user.profile.model.common.BaseUserProfile

@JsonClass(generateAdapter = true)
data class UserProfileResponse(
    @Json(name = "encryptedUserId") val encryptedUserId: String,
    override val countryDialInCode: String?,
    override val phone: String?,
    override val user: UserResponse,
) : BaseUserProfile(), DomainMappable<User> {

    /**
     * The username becomes the domain email, and the server-side encryptedUserId becomes
     * encryptedId.
     */
    override fun mapToDomain(): User =
        user.run {
            User(
                id = id,
                encryptedId = encryptedUserId,
                email = username,
                firstName = firstName,
                lastName = lastName,
                countryDialInCode = countryDialInCode.getCoutryDialInCode(),
                phone = phone,
                hasPassword = hasPassword,
                accountCreationDate = accountCreationDate,
            )
        }
}
