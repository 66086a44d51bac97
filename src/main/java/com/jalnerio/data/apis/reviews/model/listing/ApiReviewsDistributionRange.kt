/*
 * Describes a rating band: a RatingRange read from the JSON key label, with float min and max
 * bounds.
 */
package com.jalnerio.data.apis.reviews.model.listing

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import app.json.factory.RatingRange

@JsonClass(generateAdapter = true)
data class ApiReviewsDistributionRange(
    @Json(name = "label") val type: RatingRange,
    @Json(name = "min") val min: Float,
    @Json(name = "max") val max: Float
)
