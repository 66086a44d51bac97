/*
 * Wraps a list of OrderLinesResult together with a count and the next and previous strings; being
 * internal, it is visible only inside its module.
 */
package com.jalnerio.data.api.user.model.response.orderlines.entities

import com.jalnerio.data.api.user.model.response.orderlines.OrderLinesResult
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * An absent count reads as 0 and absent results as an empty list, but an explicit JSON null for
 * results yields null.
 */
@JsonClass(generateAdapter = true)
internal data class OrderLinesResponse(
    @Json(name = "count")
    val count: Int = 0,
    @Json(name = "next")
    val next: String? = null,
    @Json(name = "previous")
    val previous: String? = null,
    @Json(name = "results")
    val results: List<OrderLinesResult>? = emptyList()
)
