/*
 * Holds one market entry as read from JSON. Every property except rules has a default, so a
 * missing key falls back to an empty string, false, an empty list or a default-constructed object.
 */
package com.jalnerio.data.local.markets.entity.json

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class JsonMarket(
    @Json(name = "apiUrl") val apiUrl: String = "",
    @Json(name = "baseUrl") val baseUrl: String = "",
    @Json(name = "businessRules") val rules: JsonBusinessRules,
    @Json(name = "countryCode") val countryCode: String = "",
    @Json(name = "currency") val currencyCode: String = "",
    @Json(name = "default") val isDefault: Boolean = false,
    @Json(name = "supportedLocales") val supportedLocales: List<JsonSupportedLocale> = emptyList(),
    @Json(name = "dynamicKeys") val dynamicKeys: JsonDynamicKeys = JsonDynamicKeys(),
    @Json(name = "webUrls") val webUrls: JsonWebUrls = JsonWebUrls()
)
