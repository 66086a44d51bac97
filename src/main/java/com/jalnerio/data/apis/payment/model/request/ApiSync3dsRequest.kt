/*
 * Request body carrying 3DS details as a string map plus a paymentData string, both required.
 */
package com.jalnerio.data.apis.payment.model.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiSync3dsRequest(
    @Json(name = "details")
    val details: Map<String, String>,
    @Json(name = "paymentData")
    val paymentData: String,
)
