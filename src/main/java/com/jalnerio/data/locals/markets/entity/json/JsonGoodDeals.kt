/*
 * Moshi-mapped holder of a single landingId string that defaults to empty when not supplied.
 */
package com.jalnerio.data.locals.markets.entity.json

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class JsonGoodDeals(
    @Json(name = "landingId") val landingId: String = "",
)
