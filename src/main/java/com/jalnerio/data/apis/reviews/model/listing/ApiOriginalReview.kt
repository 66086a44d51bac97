/*
 * Holds the fields of an original review: a numeric rating, the comment text, the creation time,
 * and the language and country codes. All of them are required and non-null.
 */
package com.jalnerio.data.apis.reviews.model.listing

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import api.model.Rfc3339

@JsonClass(generateAdapter = true)
data class ApiOriginalReview(
    @Json(name = "averageRate") val averageRate: Double,
    @Json(name = "comment") val comment: String,
    @Json(name = "createdAt") val createdAt: Rfc3339,
    @Json(name = "languageCode") val languageCode: String,
    @Json(name = "countryCode") val countryCode: String
)
