/*
 * Shipping details of an order line. The three tracking fields may be null, while delivered, price
 * and address must be present and non-null for the generated adapter to build it.
 */
package com.jalnerio.data.apis.user.model.response.orderlines

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.jalnerio.data.apis.core.model.ApiPrice

@JsonClass(generateAdapter = true)
data class ShippingResponse(
    @Json(name = "carrierName")
    val carrierName: String?,
    @Json(name = "trackingNumber")
    val trackingNumber: String?,
    @Json(name = "trackingUrl")
    val trackingUrl: String?,
    @Json(name = "delivered")
    val delivered: Boolean,
    @Json(name = "price")
    val price: ApiPrice,
    @Json(name = "address")
    val address: OrderAddressResponse,
)
