/*
 * Moshi parses one supported-locale entry into this class; a missing key gives false or an empty
 * string.
 */
package com.jalnerio.data.local.markets.entity.json

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class JsonSupportedLocale(
    @Json(name = "default") val isDefault: Boolean = false,
    @Json(name = "locale") val locale: String = ""
)
