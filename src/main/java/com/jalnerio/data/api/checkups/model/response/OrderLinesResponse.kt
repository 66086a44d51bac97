/*
 * Decoded response holding a count and a list of order lines; absent keys fall back to zero and an
 * empty list.
 */
package com.jalnerio.data.api.checkups.model.response

import com.jalnerio.data.api.checkups.model.response.entities.OrderLine
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class OrderLinesResponse(
    @Json(name = "count") val count: Int = 0,
    @Json(name = "results") val results: List<OrderLine> = emptyList()
)
