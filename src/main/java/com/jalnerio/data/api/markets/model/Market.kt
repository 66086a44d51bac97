/*
 * Describes one market as read from JSON: its URLs, country and currency codes, whether it is the
 * default, its locales and nested rule, key and web URL objects. Every property has a default, and
 * the keys currency and default map to currencyCode and isDefault.
 */
package com.jalnerio.data.api.markets.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Market(
    @Json(name = "apiUrl")
    val apiUrl: String = "",
    @Json(name = "baseUrl")
    val baseUrl: String = "",
    @Json(name = "businessRules")
    val businessRules: BusinessRules = BusinessRules(),
    @Json(name = "countryCode")
    val countryCode: String = "",
    @Json(name = "currency")
    val currencyCode: String = "",
    @Json(name = "default")
    val isDefault: Boolean = false,
    @Json(name = "supportedLocales")
    val supportedLocales: List<SupportedLocale> = emptyList(),
    @Json(name = "dynamicKeys")
    val dynamicKeys: DynamicKeys = DynamicKeys(),
    @Json(name = "webUrls")
    val webUrls: ApiWebUrls = ApiWebUrls()
)
