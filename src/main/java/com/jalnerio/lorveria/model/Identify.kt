/*
 * Moshi model pairing a Profile, which defaults to Profile(), with an optional Cookie that is null
 * when absent.
 */
package com.jalnerio.lorveria.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Identify(
    @Json(name = "profile") val profile: Profile = Profile(),
    @Json(name = "cookie") val cookie: Cookie? = null
)
