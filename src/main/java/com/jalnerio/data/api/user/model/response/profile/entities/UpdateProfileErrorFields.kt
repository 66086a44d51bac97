/*
 * Holds a string list for each of countryDialInCode and phone, and a nested UserErrorFields for
 * user; any of the three may be null.
 */
package com.jalnerio.data.api.user.model.response.profile.entities

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UpdateProfileErrorFields(
    @Json(name = "countryDialInCode") val countryDialInCode: List<String>?,
    @Json(name = "phone") val phone: List<String>?,
    @Json(name = "user") val user: UserErrorFields?
)
