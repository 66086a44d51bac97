package com.jalnerio.data.apis.reviews.model.collection.response

import answers.Answer as ReviewCollectionAnswer
import answers.AnswerType
import app.review6.ReviewRatingCriterion as QuestionIdentifier
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Decodes one file-upload answer; both "identifier" and "value" are required.
 */
@JsonClass(generateAdapter = true)
public data class ApiReviewCollectionAnswerFileUpload(
    @Json(name = "identifier") public val questionId: QuestionIdentifier,
    @Json(name = "value") public val value: ApiReviewCollectionAnswerFileUploadValue,
) : ReviewCollectionAnswer(AnswerType.FILE_UPLOAD, questionId)
