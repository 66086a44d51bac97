/*
 * Pairs a range of type ApiReviewsDistributionRange with an integer value, under same-named JSON
 * keys.
 */
package com.jalnerio.data.apis.reviews.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class ApiReviewsDistribution(
    @Json(name = "range")
    val range: ApiReviewsDistributionRange,
    @Json(name = "value")
    val value: Int,
)
