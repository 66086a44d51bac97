/*
 * Holds the body of a text-area answer, which is a single required comment string.
 */
package com.jalnerio.data.apis.reviews.model.collection.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class ApiReviewCollectionAnswerTextAreaValue(
    @Json(name = "comment") public val comment: String,
)
