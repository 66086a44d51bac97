/*
 * Request body for postReviewCollection: a source string plus the list of answers to submit.
 */
package com.jalnerio.data.apis.reviews.model.collection.body

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class ApiReviewCollectionBodyRequest(
    @Json(name = "source") val source: String,
    @Json(name = "answers") val answers: List<ApiReviewCollectionAnswersBody>,
)
