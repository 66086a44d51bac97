/*
 * Models one text-area answer in a review collection response, pairing a question identifier with
 * its comment value.
 */
package com.jalnerio.data.apis.reviews.model.collection.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import app.review6.ReviewRatingCriterion as QuestionIdentifier
import answers.Answer as ReviewCollectionAnswer
import answers.AnswerType

/**
 * Fixes the answer type as TEXTAREA and hands questionId to the superclass too.
 */
@JsonClass(generateAdapter = true)
public data class ApiReviewCollectionAnswerTextArea(
    @Json(name = "identifier") public val questionId: QuestionIdentifier,
    @Json(name = "value") public val value: ApiReviewCollectionAnswerTextAreaValue,
) : ReviewCollectionAnswer(AnswerType.TEXTAREA, questionId)
