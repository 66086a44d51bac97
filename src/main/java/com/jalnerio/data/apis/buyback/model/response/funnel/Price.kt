/*
 * Holds a price whose amount and currency both arrive as required JSON strings.
 */
package com.jalnerio.data.apis.buyback.model.response.funnel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Price(
    @Json(name = "amount") val amount: String,
    @Json(name = "currency") val currency: String
)
