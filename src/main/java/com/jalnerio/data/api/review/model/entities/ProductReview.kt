/*
 * Holds one review as read from JSON by Moshi and turns it into the domain ProductReviewModel.
 * Every property has a default, so a JSON object that lacks some of them still yields an instance,
 * with empty strings or zeros in their place.
 */
package com.jalnerio.data.api.review.model.entities

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import app.mapper.DomainMappable
import wc.ProductReviewModel

@JsonClass(generateAdapter = true)
data class ProductReview(
    @Json(name = "comment") val comment: String = "",
    @Json(name = "dateReview") val dateReview: String = "",
    @Json(name = "firstName") val firstName: String = "",
    @Json(name = "lastName") val lastName: String = "",
    @Json(name = "rate") val rate: Double = 0.0,
    @Json(name = "reviewOrderLineId") val reviewOrderLineId: Long = 0
) : DomainMappable<ProductReviewModel> {
    /**
     * Copies each field one to one, without changing or checking any value.
     */
    override fun mapToDomain() = ProductReviewModel(
        comment = comment,
        dateReview = dateReview,
        firstName = firstName,
        lastName = lastName,
        rate = rate,
        reviewOrderLineId = reviewOrderLineId
    )
}
