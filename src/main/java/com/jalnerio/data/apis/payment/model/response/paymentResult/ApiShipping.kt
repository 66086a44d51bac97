/*
 * Pairs a required carrier name with a required integer delivery delay, each read from the JSON
 * key of the same name.
 */
package com.jalnerio.data.apis.payment.model.response.paymentResult

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiShipping(
  @Json(name = "carrierName") val carrierName: String,
  @Json(name = "deliveryDelay") val deliveryDelay: Int,
)
