/*
 * Describes one market as decoded from JSON by Moshi, with each property bound to its JSON key, so
 * currency fills currencyCode and default fills isDefault. Every property except authentication
 * has a default, so only authentication must appear in the payload.
 */
package com.jalnerio.data.apis.markets.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiMarket(
    @Json(name = "baseUrl") val baseUrl: String = "",
    @Json(name = "businessRules") val businessRules: ApiBusinessRules = ApiBusinessRules(),
    @Json(name = "countryCode") val countryCode: String = "",
    @Json(name = "currency") val currencyCode: String = "",
    @Json(name = "default") val isDefault: Boolean = false,
    @Json(name = "supportedLocales") val supportedLocales: List<ApiSupportedLocale> = emptyList(),
    @Json(name = "dynamicKeys") val dynamicKeys: ApiDynamicKeys = ApiDynamicKeys(),
    @Json(name = "webUrls") val webUrls: ApiWebUrls = ApiWebUrls(),
    @Json(name = "emails") val emails: ApiMarketEmails = ApiMarketEmails(),
    @Json(name = "authentication") val authentication: ApiMarketAuthentication,
)
