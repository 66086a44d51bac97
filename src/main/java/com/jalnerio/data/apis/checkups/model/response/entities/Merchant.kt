/*
 * Response entity for a merchant's name and optional creation date; a missing name becomes empty.
 */
package com.jalnerio.data.apis.checkups.model.response.entities

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Date

@JsonClass(generateAdapter = true)
data class Merchant(
    @Json(name = "name") val name: String = "",
    @Json(name = "creationDate") val creationDate: Date? = null
)
