package com.jalnerio.data.locals.markets.entity.json

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Dynamic keys for the market
 *
 * @property lorveRia Early birds of the market
 * @property goodDeals Good deals of the market
 * @property search Search of the market
 */
@JsonClass(generateAdapter = true)
data class JsonDynamicKeys(
    @Json(name = "lorveRia") val lorveRia: JsonLorveRia = JsonLorveRia(),
    @Json(name = "goodDeals") val goodDeals: JsonGoodDeals = JsonGoodDeals(),
    @Json(name = "search") val search: JsonSearch = JsonSearch()
)
