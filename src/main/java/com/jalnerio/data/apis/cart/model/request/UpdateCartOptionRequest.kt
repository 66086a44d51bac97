/*
 * Request body choosing an option for a listing, with the listing id, option id string and
 * fulfilment type all required and none defaulted.
 */
package com.jalnerio.data.apis.cart.model.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import app.orders2.FulfilmentType

@JsonClass(generateAdapter = true)
data class UpdateCartOptionRequest(
    @Json(name = "listing_id")
    val listingId: Long,
    @Json(name = "option_id")
    val optionId: String,
    @Json(name = "option_type")
    val optionType: FulfilmentType,
)
