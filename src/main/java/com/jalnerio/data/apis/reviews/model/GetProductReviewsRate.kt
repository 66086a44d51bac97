/*
 * Holds a product's average rating and review count, both required in the JSON.
 */
package com.jalnerio.data.apis.reviews.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetProductReviewsRate(
    @Json(name = "averageRate") val averageRate: Double,
    @Json(name = "reviewsCount") val reviewsCount: Int,
)
