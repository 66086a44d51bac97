/*
 * Tells whether shipping offers a choice, plus a required default string.
 */
package com.jalnerio.data.apis.buyback.model.response.funnel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Shipping(
    @Json(name = "hasChoice") val hasChoice: Boolean,
    @Json(name = "default") val default: String
)
