/*
 * Moshi model of one market entry: its base URL, country and currency codes, default flag and
 * supported locales, plus nested rule, key, web URL, email and authentication blocks. Every field
 * except rules and authentication has a Kotlin default, so only those two must be given when
 * constructing it.
 */
package com.jalnerio.data.locals.markets.entity.json

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class JsonMarket(
    @Json(name = "baseUrl") val baseUrl: String = "",
    @Json(name = "businessRules") val rules: JsonBusinessRules,
    @Json(name = "countryCode") val countryCode: String = "",
    @Json(name = "currency") val currencyCode: String = "",
    @Json(name = "default") val isDefault: Boolean = false,
    @Json(name = "supportedLocales") val supportedLocales: List<JsonSupportedLocale> = emptyList(),
    @Json(name = "dynamicKeys") val dynamicKeys: JsonDynamicKeys = JsonDynamicKeys(),
    @Json(name = "webUrls") val webUrls: JsonWebUrls = JsonWebUrls(),
    @Json(name = "emails") val emails: JsonMarketEmails = JsonMarketEmails(),
    @Json(name = "authentication") val authentication: JsonMarketAuthentication,
)
