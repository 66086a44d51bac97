/*
 * Model for a review summary made of a Double averageRate and an Int count.
 */
package com.jalnerio.data.apis.reviews.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiProductReviewsSummary(
    @Json(name = "averageRate") val averageRate: Double,
    @Json(name = "count") val count: Int,
)
