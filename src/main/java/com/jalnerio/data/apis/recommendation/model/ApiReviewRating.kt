/*
 * Carries a product's average review score and review count, and maps them one-to-one into the
 * domain ReviewRating.
 */
package com.jalnerio.data.apis.recommendation.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import app.mapper.DomainMappable
import app.bellatix.ReviewRating

@JsonClass(generateAdapter = true)
data class ApiReviewRating(
        @Json(name = "average") val average: Float,
        @Json(name = "count") val count: Int
) : DomainMappable<ReviewRating> {
    override fun mapToDomain(): ReviewRating = ReviewRating(average, count)
}
