/*
 * Model for a list of reviews under "results", paired with a "next" string that may be null.
 */
package com.jalnerio.data.apis.reviews.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiProductReviews(
    @Json(name = "next") val next: String?,
    @Json(name = "results") val results: List<ApiProductReviewNewVersion>,
)
