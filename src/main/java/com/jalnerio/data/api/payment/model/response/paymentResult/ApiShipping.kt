/*
 * Holds a String carrierName and an Int deliveryDelay; Moshi serializes it with
 * ApiShippingJsonAdapter.
 */
package com.jalnerio.data.api.payment.model.response.paymentResult

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class ApiShipping(
    @Json(name = "carrierName")
    val carrierName: String,
    @Json(name = "deliveryDelay")
    val deliveryDelay: Int
)
