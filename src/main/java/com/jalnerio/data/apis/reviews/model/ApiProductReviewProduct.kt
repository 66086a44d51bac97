/*
 * Model for the product part of a review, which holds only the purchasedAt timestamp.
 */
package com.jalnerio.data.apis.reviews.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import api.model.Rfc3339 as Timestamp

@JsonClass(generateAdapter = true)
data class ApiProductReviewProduct(
    @Json(name = "purchasedAt") val purchasedAt: Timestamp,
)
