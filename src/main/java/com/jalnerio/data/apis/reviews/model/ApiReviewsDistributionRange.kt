/*
 * Holds one rating range read from JSON: a "label" of the aliased RatingRange type plus its float
 * min and max bounds.
 */
package com.jalnerio.data.apis.reviews.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import app.json.factory.RatingRange as ReviewsDistributionRangeType

@JsonClass(generateAdapter = true)
data class ApiReviewsDistributionRange(
    @Json(name = "label") val type: ReviewsDistributionRangeType,
    @Json(name = "min") val min: Float,
    @Json(name = "max") val max: Float,
)
