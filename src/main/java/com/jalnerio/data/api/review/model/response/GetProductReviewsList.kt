/*
 * Holds one page of reviews from JSON, with a total count and a results list that may be null, and
 * maps it to ProductReviewsListModel. Missing fields default to zero and an empty list.
 */
package com.jalnerio.data.api.review.model.response

import com.jalnerio.data.api.review.model.entities.ProductReview
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import app.mapper.DomainMappable
import wc.ProductReviewModel
import wc.ProductReviewsListModel

@JsonClass(generateAdapter = true)
data class GetProductReviewsList(
    @Json(name = "count") val count: Int = 0,
    @Json(name = "results") val results: List<ProductReview>? = emptyList(),
) : DomainMappable<ProductReviewsListModel> {
    override fun mapToDomain() = ProductReviewsListModel(
        count = count,
        results = results?.map {
            ProductReviewModel(
                comment = it.comment,
                dateReview = it.dateReview,
                firstName = it.firstName,
                lastName = it.lastName,
                rate = it.rate,
                reviewOrderLineId = it.reviewOrderLineId
            )
        } ?: emptyList()
    )
}
