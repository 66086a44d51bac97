/*
 * Holds one page of product reviews: a nullable next value and a results list that defaults to
 * empty.
 */
package com.jalnerio.data.apis.reviews.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class GetProductReviewsList(
    @Json(name = "next") val next: String?,
    @Json(name = "results") val results: List<ApiProductReview>? = emptyList(),
)
