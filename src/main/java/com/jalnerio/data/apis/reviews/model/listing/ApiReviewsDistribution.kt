/*
 * Pairs a rating range with an integer value, serialized by its Moshi-generated JSON adapter.
 */
package com.jalnerio.data.apis.reviews.model.listing

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiReviewsDistribution(
    @Json(name = "range") val range: ApiReviewsDistributionRange,
    @Json(name = "value") val value: Int
)
