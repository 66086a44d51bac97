/*
 * Carries the average rate that postReviewCollection returns once answers are posted.
 */
package com.jalnerio.data.apis.reviews.model.collection

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class ApiAverageRate(
    @Json(name = "averageRate") val averageRate: Double,
)
