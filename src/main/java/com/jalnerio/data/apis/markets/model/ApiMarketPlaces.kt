package com.jalnerio.data.apis.markets.model

import KP.Json
import KP.JsonClass

@JsonClass(
    generateAdapter = true
)
/**
 * A response without "marketplaces" parses to an empty list.
 */
internal data class ApiMarketPlaces(
    @Json(
        name = "marketplaces"
    ) val marketPlaces: List<ApiMarketPlace> = emptyList(),
)
