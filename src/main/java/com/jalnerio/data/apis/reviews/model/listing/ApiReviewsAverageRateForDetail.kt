/*
 * Holds one review category's average rate, read from and written to JSON by its Moshi-generated
 * adapter.
 */
package com.jalnerio.data.apis.reviews.model.listing

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import app.json.factory.ReviewCategory

@JsonClass(generateAdapter = true)
data class ApiReviewsAverageRateForDetail(
    @Json(name = "identifier") val identifier: ReviewCategory,
    @Json(name = "averageRate") val averageRate: Double
)
