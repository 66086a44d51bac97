/*
 * Wraps the required billing address of an order line read from JSON.
 */
package com.jalnerio.data.apis.user.model.response.orderlines

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BillingResponse(
    @Json(name = "address") val address: OrderAddressResponse,
)
