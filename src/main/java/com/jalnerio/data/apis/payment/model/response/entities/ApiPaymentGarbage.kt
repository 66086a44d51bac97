/*
 * Holds two required integers that Moshi binds from the keys garbage and garbageTotal.
 */
package com.jalnerio.data.apis.payment.model.response.entities

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiPaymentGarbage(
    @Json(name = "garbage") val garbage: Int,
    @Json(name = "garbageTotal") val garbageTotal: Int,
)
