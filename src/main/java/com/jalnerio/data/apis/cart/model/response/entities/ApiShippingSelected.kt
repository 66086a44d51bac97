/*
 * Holds a shipper display text that falls back to an empty string when shipper_display is absent.
 */
package com.jalnerio.data.apis.cart.model.response.entities

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiShippingSelected(
    @param:Json(name = "shipper_display") val shipperDisplay: String = "",
)
