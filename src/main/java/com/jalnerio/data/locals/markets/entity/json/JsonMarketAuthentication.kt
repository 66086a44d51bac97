/*
 * Moshi model holding an issuer URL and a client id, both required and without defaults.
 */
package com.jalnerio.data.locals.markets.entity.json

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class JsonMarketAuthentication(
    @Json(name = "issuerUrl") val issuerUrl: String,
    @Json(name = "clientId") val clientId: String,
)
