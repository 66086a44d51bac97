/*
 * Holds a required order id and an optional shipping label URL, which is null when its key is
 * absent.
 */
package com.jalnerio.data.apis.buyback.model.response.recycling

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class ApiRecyclingResponse(
    @Json(name = "orderId")
    val orderId: String,
    @Json(name = "shippingLabelUrl")
    val shippingLabelUrl: String? = null
)
