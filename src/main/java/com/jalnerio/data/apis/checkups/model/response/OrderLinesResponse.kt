/*
 * Body of the order-lines response; a missing results key deserializes to an empty list.
 */
package com.jalnerio.data.apis.checkups.model.response

import com.jalnerio.data.apis.checkups.model.response.entities.ApiOrderLine
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OrderLinesResponse(
    @Json(name = "results") val results: List<ApiOrderLine> = emptyList()
)
