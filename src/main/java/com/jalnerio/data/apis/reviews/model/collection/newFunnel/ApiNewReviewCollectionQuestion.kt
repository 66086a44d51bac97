/*
 * Describes one question as an identifier, an answer type and a required flag; the JSON key
 * identifier fills the property id.
 */
package com.jalnerio.data.apis.reviews.model.collection.newFunnel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiNewReviewCollectionQuestion(
    @Json(name = "identifier") val id: app.review6.ReviewRatingCriterion,
    @Json(name = "type") val type: answers.AnswerType,
    @Json(name = "required") val required: Boolean
)
