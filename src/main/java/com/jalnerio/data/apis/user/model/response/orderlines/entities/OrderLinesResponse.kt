/*
 * Holds order-line results read from JSON along with a count and nullable next and previous
 * strings; every field has a default, so absent keys are allowed.
 */
package com.jalnerio.data.apis.user.model.response.orderlines.entities

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import com.jalnerio.data.apis.user.model.response.orderlines.OrderLineResponse

@JsonClass(generateAdapter = true)
data class OrderLinesResponse(
    @Json(name = "count") val count: Int = 0,
    @Json(name = "next") val next: String? = null,
    @Json(name = "previous") val previous: String? = null,
    @Json(name = "results") val results: List<OrderLineResponse>? = listOf(),
)
