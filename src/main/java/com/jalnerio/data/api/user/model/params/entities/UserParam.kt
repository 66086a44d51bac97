/*
 * Carries a user's first name, last name and username, overriding the three properties declared by
 * BaseUser.
 */
package com.jalnerio.data.api.user.model.params.entities

import com.jalnerio.data.api.user.model.common.profile.base.BaseUser
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserParam(
    override val firstName: String,
    override val lastName: String,
    override val username: String
) : BaseUser()
