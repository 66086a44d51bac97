/*
 * Holds a review collection read from JSON, where the keys rate and reviews map to the properties
 * averageRate and questions.
 */
package com.jalnerio.data.apis.reviews.model.collection

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiReviewCollection(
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
