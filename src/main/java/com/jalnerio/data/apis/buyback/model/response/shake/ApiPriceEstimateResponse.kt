/*
 * Wraps a single required Price read from and written to the JSON key "priceEstimate".
 */
package com.jalnerio.data.apis.buyback.model.response.shake

import com.jalnerio.data.apis.buyback.model.response.funnel.Price
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiPriceEstimateResponse(
    @Json(name = "priceEstimate") val priceEstimate: Price
)
