/*
 * Holds the average rating and the number of reviews from JSON and passes both unchanged to
 * ProductReviewsRateModel. Neither property has a default, so both must be present.
 */
package com.jalnerio.data.api.review.model.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import app.mapper.DomainMappable
import wc.ProductReviewsRateModel

@JsonClass(generateAdapter = true)
data class GetProductReviewsRate(
    @Json(name = "averageRate") val averageRate: Double,
    @Json(name = "reviewsCount") val reviewsCount: Int
) : DomainMappable<ProductReviewsRateModel> {
    override fun mapToDomain() = ProductReviewsRateModel(
        averageRate = averageRate,
        reviewsCount = reviewsCount
    )
}
