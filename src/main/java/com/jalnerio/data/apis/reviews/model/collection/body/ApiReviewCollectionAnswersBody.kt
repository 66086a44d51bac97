/*
 * One answer in a posted review collection: the question identifier, sent as "identifier", plus
 * its polymorphic answer value.
 */
package com.jalnerio.data.apis.reviews.model.collection.body

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import review.ApiReviewCollectionAnswerValue

@JsonClass(generateAdapter = true)
public data class ApiReviewCollectionAnswersBody(
    @Json(name = "identifier") val id: String,
    @Json(name = "value") val value: ApiReviewCollectionAnswerValue,
)
