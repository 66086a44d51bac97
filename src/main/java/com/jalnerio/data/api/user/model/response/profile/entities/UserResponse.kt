/*
 * Holds the nested user object of a profile response: the three name strings, which override
 * BaseUser's properties, and a numeric id, all required.
 */
package com.jalnerio.data.api.user.model.response.profile.entities

import com.jalnerio.data.api.user.model.common.profile.base.BaseUser
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserResponse(
    override val firstName: String,
    override val lastName: String,
    override val username: String,
    @Json(name = "id") val id: Long
) : BaseUser()
