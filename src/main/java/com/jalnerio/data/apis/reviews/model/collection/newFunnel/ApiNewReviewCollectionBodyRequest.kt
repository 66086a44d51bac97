/*
 * Request body that pairs a source string with the list of answer bodies to send.
 */
package com.jalnerio.data.apis.reviews.model.collection.newFunnel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiNewReviewCollectionBodyRequest(
    @Json(name = "source") val source: String,
    @Json(name = "answers") val answers: List<ApiReviewCollectionAnswersBody>
)
