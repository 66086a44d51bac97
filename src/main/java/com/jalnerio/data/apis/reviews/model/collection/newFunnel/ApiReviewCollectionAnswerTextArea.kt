/*
 * Models a text-area answer: a question identifier paired with its comment value, with TEXTAREA
 * and the identifier passed up to Answer.
 */
package com.jalnerio.data.apis.reviews.model.collection.newFunnel

import answers.Answer
import answers.AnswerType
import app.review6.ReviewRatingCriterion as QuestionId
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiReviewCollectionAnswerTextArea(
    @Json(name = "identifier")
    val questionId: QuestionId,
    @Json(name = "value")
    val value: ApiReviewCollectionAnswerTextAreaValue
) : Answer(AnswerType.TEXTAREA, questionId)
