package com.jalnerio.data.apis.markets.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The web links of a market. Every property defaults to an empty string, so a missing key never
 * fails parsing; the order follows ApiWebUrlsJsonAdapter.
 */
@JsonClass(generateAdapter = true)
data class ApiWebUrls(
    @Json(name = "customerSupportUrl") val customerSupportUrl: String = "",
    @Json(name = "customerSupportForOrderUrl") val customerSupportForOrderUrl: String = "",
    @Json(name = "referFriendPath") val referFriendPath: String = "",
    @Json(name = "gdprDocumentUrl") val gdprDocumentUrl: String = "",
    @Json(name = "rendaViaUrl") val rendaViaUrl: String = "",
    @Json(name = "buybackGeneralConditionsUrl") val buybackGeneralConditionsUrl: String = "",
    @Json(name = "reviewsLegalUrl") val reviewsLegalUrl: String = "",
    @Json(name = "zendeskFaqBaseUrl") val zendeskFaqBaseUrl: String = "",
    @Json(name = "aboutUsUrl") val aboutUsUrl: String = "",
    @Json(name = "dataProtectionUrl") val dataProtectionUrl: String = "",
)
