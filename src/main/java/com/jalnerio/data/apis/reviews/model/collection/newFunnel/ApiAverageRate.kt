/*
 * Holds the single averageRate number read from or written to JSON.
 */
package com.jalnerio.data.apis.reviews.model.collection.newFunnel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiAverageRate(
    @Json(name = "averageRate") val averageRate: Double
)
