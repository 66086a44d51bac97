/*
 * Wraps the optional document set together with a fulfilment flag, read from identityFulfilled,
 * which defaults to false.
 */
package com.jalnerio.data.api.user.model.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class IdentityDocumentsResponse(
    @Json(name = "documents")
    val documents: IdentityDocuments? = null,

    @Json(name = "identityFulfilled")
    val isIdentityFulfilled: Boolean = false
)
