/*
 * Holds three search strings, and each one defaults to an empty string when its key is absent.
 */
package com.jalnerio.data.locals.markets.entity.json

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class JsonSearch(
    @Json(name = "backboxWinner") val backboxWinner: String = "",
    @Json(name = "landingPages") val landingPages: String = "",
    @Json(name = "analytics") val analytics: String = ""
)
