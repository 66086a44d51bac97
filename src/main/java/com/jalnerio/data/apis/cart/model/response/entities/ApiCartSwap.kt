/*
 * Wraps an optional swap offer read from the "offer" key, null by default.
 */
package com.jalnerio.data.apis.cart.model.response.entities

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiCartSwap(
    @Json(name = "offer")
    val offer: ApiCartSwapOffer? = null
)
