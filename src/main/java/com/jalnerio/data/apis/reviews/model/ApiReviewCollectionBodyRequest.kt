/*
 * Carries only the average rate and question list, under the same rate and reviews keys as
 * ApiReviewCollection.
 */
package com.jalnerio.data.apis.reviews.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class ApiReviewCollectionBodyRequest(
    @Json(name = "rate")
    val averageRate: Double,
    @Json(name = "reviews")
    val questions: List<ApiReviewCollectionQuestion>,
)
