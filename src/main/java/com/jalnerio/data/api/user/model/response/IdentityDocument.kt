/*
 * Holds one document's name and URL as required strings, read from JSON keys of the same names.
 */
package com.jalnerio.data.api.user.model.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class IdentityDocument(
    @Json(name = "name")
    val name: String,
    @Json(name = "url")
    val url: String
)
