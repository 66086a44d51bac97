/*
 * Review collection read from JSON: title, grade, image URL, an average rate under key rate, and
 * question entries under key reviews.
 */
package com.jalnerio.data.apis.reviews.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class ApiReviewCollection(
    @Json(name = "productTitle")
    val productTitle: String,
    @Json(name = "grade")
    val grade: String,
    @Json(name = "imageUrl")
    val imageUrl: String,
    @Json(name = "rate")
    val averageRate: Double,
    @Json(name = "reviews")
    val questions: List<ApiReviewCollectionQuestion>,
)
