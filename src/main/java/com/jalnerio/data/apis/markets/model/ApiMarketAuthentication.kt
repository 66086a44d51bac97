/*
 * Holds a market's issuer URL and client ID, both required non-null strings with no defaults.
 */
package com.jalnerio.data.apis.markets.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiMarketAuthentication(
    @Json(name = "issuerUrl") val issuerUrl: String,
    @Json(name = "clientId") val clientId: String,
)
