/*
 * Holds one answer as an identifier string and an answer value, under the JSON keys "identifier"
 * and "value".
 */
package com.jalnerio.data.apis.reviews.model.collection.newFunnel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import review.ApiReviewCollectionAnswerValue as AnswerValue

@JsonClass(generateAdapter = true)
data class ApiReviewCollectionAnswersBody(
    @Json(name = "identifier") val id: String,
    @Json(name = "value") val value: AnswerValue
)
