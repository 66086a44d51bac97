package com.jalnerio.data.apis.reviews.model.collection.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import reviewcollection.QuestionIdentifier
import reviewcollection.ReviewCollectionAnswer

/**
 * Decodes one text-area answer; both "identifier" and "value" must be present and non-null, or the
 * generated adapter throws.
 */
@JsonClass(generateAdapter = true)
public data class ApiReviewCollectionAnswerTextArea(
    @Json(name = "identifier") public val questionId: QuestionIdentifier,
    @Json(name = "value") public val value: ApiReviewCollectionAnswerTextAreaValue,
) : ReviewCollectionAnswer(0)
