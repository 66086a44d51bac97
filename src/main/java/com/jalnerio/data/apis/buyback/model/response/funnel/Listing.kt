/*
 * Describes the offered listing: two required string identifiers and a nested Price, each read
 * from the JSON key of the same name.
 */
package com.jalnerio.data.apis.buyback.model.response.funnel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Listing(
    @Json(name = "listingId")
    val listingId: String,
    @Json(name = "listingPublicId")
    val listingPublicId: String,
    @Json(name = "price")
    val price: Price
)
