/*
 * Describes one warranty offer: a required integer duration and an optional price, mapped from
 * JSON by name.
 */
package com.jalnerio.data.apis.payment.model.response.paymentResult

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import com.jalnerio.data.apis.core.model.ApiPrice

@JsonClass(generateAdapter = true)
data class ApiInsurance(
    @Json(name = "duration")
    val duration: Int,
    @Json(name = "price")
    val price: ApiPrice?
)
