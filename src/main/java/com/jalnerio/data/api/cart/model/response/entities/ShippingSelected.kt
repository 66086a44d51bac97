/*
 * Holds the shipper display text of a selected shipping entry, read from JSON by Moshi.
 */
package com.jalnerio.data.api.cart.model.response.entities

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ShippingSelected(
    @Json(name = "shipper_display")
    val shipperDisplay: String = ""
)
