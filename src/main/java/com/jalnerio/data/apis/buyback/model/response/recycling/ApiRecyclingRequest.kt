/*
 * Carries a market code and a category, both required non-null strings when read from JSON.
 */
package com.jalnerio.data.apis.buyback.model.response.recycling

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class ApiRecyclingRequest(
    @Json(name = "marketCode")
    val marketCode: String,
    @Json(name = "category")
    val category: String
)
