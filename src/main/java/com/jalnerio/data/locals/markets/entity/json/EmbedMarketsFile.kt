package com.jalnerio.data.locals.markets.entity.json

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Content of the embedded markets file.
 * It is a list of marketplaces
 */
@JsonClass(generateAdapter = true)
internal data class EmbedMarketsFile(
    @Json(name = "marketplaces") val marketPlaces: List<JsonMarketPlace> = emptyList()
)
