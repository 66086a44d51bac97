/*
 * Models one marketplace: name and code are required in JSON, and the market list defaults to
 * empty.
 */
package com.jalnerio.data.apis.markets.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(
    generateAdapter = true
)
data class ApiMarketPlace(
    @Json(
        name = "name"
    ) val name: String,
    @Json(
        name = "code"
    ) val code: String,
    @Json(
        name = "markets"
    ) val markets: List<ApiMarket> = emptyList(),
)
