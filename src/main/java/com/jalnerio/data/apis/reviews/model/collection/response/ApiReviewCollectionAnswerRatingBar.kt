package com.jalnerio.data.apis.reviews.model.collection.response

import answers.Answer as ReviewCollectionAnswer
import answers.AnswerType
import app.review6.ReviewRatingCriterion as QuestionIdentifier
import com.jalnerio.data.apis.reviews.model.collection.newFunnel.ApiReviewCollectionAnswerRatingBarValue
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Decodes one rating-bar answer; both "identifier" and "value" are required.
 */
@JsonClass(generateAdapter = true)
public data class ApiReviewCollectionAnswerRatingBar(
    @Json(name = "identifier") public val questionId: QuestionIdentifier,
    @Json(name = "value") public val value: ApiReviewCollectionAnswerRatingBarValue,
) : ReviewCollectionAnswer(AnswerType.RATING_BAR, questionId)
