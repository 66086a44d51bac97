/*
 * Top-level response: optional documents plus an identity-fulfilled flag that falls back to false
 * when absent.
 */
package com.jalnerio.data.apis.user.model.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class IdentityDocumentsResponse(
    @Json(name = "documents") val documents: IdentityDocuments? = null,
    @Json(name = "identityFulfilled") val isIdentityFulfilled: Boolean = false
)
