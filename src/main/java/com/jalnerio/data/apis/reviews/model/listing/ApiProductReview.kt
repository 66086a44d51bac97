/*
 * Holds one listed product review with nested product and customer objects. Only translatedComment
 * and originalReview may be null. originalReview uses ApiOriginalReview, whose fields mirror
 * averageRate, comment, createdAt, languageCode and countryCode here.
 */
package com.jalnerio.data.apis.reviews.model.listing

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import api.model.Rfc3339

@JsonClass(generateAdapter = true)
data class ApiProductReview(
    @Json(name = "id") val id: String,
    @Json(name = "averageRate") val averageRate: Double,
    @Json(name = "comment") val comment: String,
    @Json(name = "translatedComment") val translatedComment: String?,
    @Json(name = "createdAt") val createdAt: Rfc3339,
    @Json(name = "languageCode") val languageCode: String,
    @Json(name = "countryCode") val countryCode: String,
    @Json(name = "product") val product: ApiProductReviewProduct,
    @Json(name = "customer") val customer: ApiProductReviewCustomer,
    @Json(name = "handledWithCare") val handledWithCare: Boolean,
    @Json(name = "originalReview") val originalReview: ApiOriginalReview?
)
