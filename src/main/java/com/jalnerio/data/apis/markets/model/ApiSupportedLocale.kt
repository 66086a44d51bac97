package com.jalnerio.data.apis.markets.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * One locale of a market. Both fields default, so a locale entry missing either key still decodes.
 */
@JsonClass(generateAdapter = true)
data class ApiSupportedLocale(
    @Json(name = "default")
    val isDefault: Boolean = false,
    @Json(name = "locale")
    val locale: String = ""
)
