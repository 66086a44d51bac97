/*
 * Declares an abstract profile with optional phone and dial-in code plus a required nested
 * BaseUser that each subclass must supply.
 */
package com.jalnerio.data.api.user.model.common.profile.base

import com.squareup.moshi.Json as JsonName

abstract class BaseUserProfile {
    @JsonName(name = "countryDialInCode")
    abstract val countryDialInCode: String?
    @JsonName(name = "phone")
    abstract val phone: String?
    @JsonName(name = "user")
    abstract val user: BaseUser
}
