/*
 * Request body with an average rate and a question list, written under the JSON keys rate and
 * reviews.
 */
package com.jalnerio.data.apis.reviews.model.collection

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiReviewCollectionBodyRequest(
    @Json(name = "rate")
    val averageRate: Double,
    @Json(name = "reviews")
    val questions: List<ApiReviewCollectionQuestion>,
)
