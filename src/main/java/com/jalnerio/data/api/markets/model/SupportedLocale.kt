/*
 * Pairs a locale string with a flag marking the default one; both have defaults.
 */
package com.jalnerio.data.api.markets.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SupportedLocale(
    @Json(name = "default")
    val isDefault: Boolean = false,
    @Json(name = "locale")
    val locale: String = ""
)
