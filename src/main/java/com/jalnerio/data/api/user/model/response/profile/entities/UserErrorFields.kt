/*
 * Holds a string list for each of the user's username, firstName and lastName; each is null when
 * its key is absent or null.
 */
package com.jalnerio.data.api.user.model.response.profile.entities

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserErrorFields(
    @Json(name = "username") val username: List<String>?,
    @Json(name = "firstName") val firstName: List<String>?,
    @Json(name = "lastName") val lastName: List<String>?
)
