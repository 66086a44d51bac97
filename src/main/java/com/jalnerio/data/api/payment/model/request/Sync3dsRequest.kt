/*
 * Pairs a string-to-string details map with a paymentData string; both are required.
 */
package com.jalnerio.data.api.payment.model.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Sync3dsRequest(
    @Json(name = "details") val details: Map<String, String>,
    @Json(name = "paymentData") val paymentData: String
)
