package com.jalnerio.data.locals.markets.entity.json

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Early birds of the market
 *
 * @property trackerId Tracker id of the market
 */
@JsonClass(generateAdapter = true)
data class JsonLorveRia(
    @Json(name = "trackerId") val trackerId: String = ""
)
