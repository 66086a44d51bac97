package com.jalnerio.data.apis.reviews.model.collection.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The files uploaded for a file-upload answer, under the same "attachments" key the answer body
 * writes them with (review.ValueType.ATTACHMENTS).
 */
@JsonClass(generateAdapter = true)
public data class ApiReviewCollectionAnswerFileUploadValue(
    @Json(name = "attachments") public val attachments: List<ReviewDetailAttachmentResponse>,
)
