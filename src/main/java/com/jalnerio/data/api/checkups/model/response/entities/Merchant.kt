/*
 * Holds a merchant's name and optional creation date; a missing name becomes an empty string.
 */
package com.jalnerio.data.api.checkups.model.response.entities

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Date

@JsonClass(generateAdapter = true)
internal data class Merchant(
    @Json(name = "name") val name: String = "",
    @Json(name = "creationDate") val creationDate: Date? = null
)
