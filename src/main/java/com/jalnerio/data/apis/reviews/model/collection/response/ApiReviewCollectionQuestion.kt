/*
 * Describes one question in a review collection step: its identifier, its answer type, and whether
 * an answer is required.
 */
package com.jalnerio.data.apis.reviews.model.collection.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import app.review6.ReviewRatingCriterion as QuestionIdentifier
import answers.AnswerType as QuestionType

@JsonClass(generateAdapter = true)
public data class ApiReviewCollectionQuestion(
    @Json(name = "identifier") public val id: QuestionIdentifier,
    @Json(name = "type") public val type: QuestionType,
    @Json(name = "required") public val required: Boolean,
)
