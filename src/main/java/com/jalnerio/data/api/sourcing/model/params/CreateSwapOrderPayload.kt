/*
 * JSON payload with two required numeric ids under listing_id and picking_address, plus optional
 * payment and shipping ids that default to null.
 */
package com.jalnerio.data.api.sourcing.model.params

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CreateSwapOrderPayload(

    @Json(name = "listing_id") val sourcingListingId: Long,
    @Json(name = "picking_address") val sourcingAddressId: Long,
    @Json(name = "payment_id") val paymentId: String? = null,
    @Json(name = "shippingId") val shippingId: String? = null
)
