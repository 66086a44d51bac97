/*
 * Describes a product review with an id, average rate, comment, creation time, language and
 * country codes, plus nested product and customer objects. Every field is non-null and has no
 * default, so each key must appear in the JSON.
 */
package com.jalnerio.data.apis.reviews.model

import api.model.Rfc3339
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiProductReviewNewVersion(
    @Json(name = "id")
    val id: String,
    @Json(name = "averageRate")
    val averageRate: Double,
    @Json(name = "comment")
    val comment: String,
    @Json(name = "createdAt")
    val createdAt: Rfc3339,
    @Json(name = "languageCode")
    val languageCode: String,
    @Json(name = "countryCode")
    val countryCode: String,
    @Json(name = "product")
    val product: ApiProductReviewProduct,
    @Json(name = "customer")
    val customer: ApiProductReviewCustomer,
)
