/*
 * Holds a marketplace's name, code and markets; name and code are required, and markets defaults
 * to empty.
 */
package com.jalnerio.data.locals.markets.entity.json

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class JsonMarketPlace(
    @Json(name = "name") val name: String,
    @Json(name = "code") val code: String,
    @Json(name = "markets") val markets: List<JsonMarket> = listOf()
)
