/*
 * Holds the comment text of a text-area answer, serialized under "comment".
 */
package com.jalnerio.data.apis.reviews.model.collection.newFunnel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiReviewCollectionAnswerTextAreaValue(
    @Json(name = "comment")
    val comment: String
)
