/*
 * Holds the average rating and review count, mapped from the averageRate and count keys.
 */
package com.jalnerio.data.apis.reviews.model.listing

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiProductReviewsSummary(
    @Json(name = "averageRate") val averageRate: Double,
    @Json(name = "count") val count: Int
)
