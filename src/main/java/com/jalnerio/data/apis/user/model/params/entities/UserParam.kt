/*
 * Holds a user's first name, last name, username and password flag, overriding the matching
 * members of BaseUser.
 */
package com.jalnerio.data.apis.user.model.params.entities

import com.jalnerio.data.apis.user.model.common.profile.base.BaseUser
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserParam(
    override val firstName: String,
    override val lastName: String,
    override val username: String,
    override val hasPassword: Boolean
) : BaseUser()
