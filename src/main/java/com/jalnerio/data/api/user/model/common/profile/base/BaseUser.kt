/*
 * Declares an abstract user identity of first name, last name and username, all non-null strings
 * under same-named JSON keys.
 */
package com.jalnerio.data.api.user.model.common.profile.base

import com.squareup.moshi.Json as JsonName

abstract class BaseUser {
    @JsonName(name = "firstName")
    abstract val firstName: String
    @JsonName(name = "lastName")
    abstract val lastName: String
    @JsonName(name = "username")
    abstract val username: String
}
