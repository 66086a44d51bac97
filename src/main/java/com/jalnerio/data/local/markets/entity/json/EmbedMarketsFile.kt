/*
 * Declares the JSON root that holds the marketplace list, which is empty when its key is missing.
 */
package com.jalnerio.data.local.markets.entity.json

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EmbedMarketsFile(
    @Json(name = "marketplaces")
    val marketPlaces: List<JsonMarketPlace> = emptyList(),
)
