/*
 * Declares the four profile fields shared by user models along with their JSON names, where
 * hasPassword is read from the usablePassword key.
 */
package com.jalnerio.data.apis.user.model.common.profile.base

import com.squareup.moshi.Json

abstract class BaseUser {
    @Json(name = "firstName")
    abstract val firstName: String

    @Json(name = "usablePassword")
    abstract val hasPassword: Boolean

    @Json(name = "lastName")
    abstract val lastName: String

    @Json(name = "username")
    abstract val username: String
}
