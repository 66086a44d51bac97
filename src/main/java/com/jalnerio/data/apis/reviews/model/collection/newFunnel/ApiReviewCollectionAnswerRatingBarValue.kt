/*
 * Holds the numeric rate of a rating-bar answer, serialized under "rate".
 */
package com.jalnerio.data.apis.reviews.model.collection.newFunnel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiReviewCollectionAnswerRatingBarValue(
    @Json(name = "rate")
    val rate: Float
)
