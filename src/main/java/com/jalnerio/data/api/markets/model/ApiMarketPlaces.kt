/*
 * Wraps the list of marketplaces under the JSON key "marketplaces", empty when that key is absent.
 */
package com.jalnerio.data.api.markets.model

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class ApiMarketPlaces(
    @Json(name = "marketplaces") val marketPlaces: List<ApiMarketPlace> = emptyList(),
)
