/*
 * Wraps the top-level marketplace list read from the "marketplaces" key, empty when the key is
 * absent.
 */
package com.jalnerio.data.apis.markets.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(
    generateAdapter = true
)
data class ApiMarketPlaces(
    @Json(
        name = "marketplaces"
    ) val marketPlaces: List<ApiMarketPlace> = emptyList(),
)
