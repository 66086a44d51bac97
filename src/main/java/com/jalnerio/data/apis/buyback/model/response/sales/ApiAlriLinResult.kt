/*
 * Pairs a nullable next string with the sales list read from "results", which defaults to empty.
 */
package com.jalnerio.data.apis.buyback.model.response.sales

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiAlriLinResult(
    @Json(name = "next")
    val next: String?,
    @Json(name = "results") val result: List<ApiBuybackSale> = emptyList()
)
