/*
 * Holds a user read from JSON with six required fields. It overrides BaseUser's name, username and
 * password-flag members, and the JSON key usablePassword fills hasPassword.
 */
package com.jalnerio.data.apis.user.model.response.profile.entities

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import com.jalnerio.data.apis.user.model.common.profile.base.BaseUser

@JsonClass(generateAdapter = true)
data class UserResponse(

    override val firstName: String,

    override val lastName: String,

    override val username: String,

    @Json(name = "usablePassword") override val hasPassword: Boolean,

    @Json(name = "id") val id: Long,

    val accountCreationDate: String,

) : BaseUser()
