/*
 * Holds one page of product reviews, with optional cursors for the neighboring pages.
 */
package com.jalnerio.data.apis.reviews.model.listing

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiProductReviews(
    @Json(name = "nextCursor") val nextCursor: String?,
    @Json(name = "previousCursor") val previousCursor: String?,
    @Json(name = "results") val results: List<ApiProductReview>
)
