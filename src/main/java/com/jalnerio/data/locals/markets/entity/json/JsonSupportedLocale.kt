/*
 * Holds one JSON locale entry and its default flag; absent keys become false and an empty string.
 */
package com.jalnerio.data.locals.markets.entity.json

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class JsonSupportedLocale(
    @Json(name = "default") val isDefault: Boolean = false,
    @Json(name = "locale") val locale: String = ""
)
