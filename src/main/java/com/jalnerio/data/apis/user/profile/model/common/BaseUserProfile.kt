/*
 * Shared JSON shape of the profile request and response: dial-in code, phone and a user typed by
 * each subclass.
 */
package com.jalnerio.data.apis.user.profile.model.common

import com.squareup.moshi.Json

abstract class BaseUserProfile {
    @Json(name = "countryDialInCode")
    abstract val countryDialInCode: String?

    @Json(name = "phone")
    abstract val phone: String?

    @Json(name = "user")
    abstract val user: Any
}
