/*
 * Holds one attachment entry, and all three JSON keys map to non-null strings of the same name.
 */
package com.jalnerio.data.apis.reviews.model.collection.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ReviewDetailAttachmentResponse(
    @Json(name = "url") val url: String,
    @Json(name = "uploadId") val uploadId: String,
    @Json(name = "fileName") val fileName: String
)
