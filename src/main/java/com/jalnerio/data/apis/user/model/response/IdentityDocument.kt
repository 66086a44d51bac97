/*
 * Holds one identity document from the JSON: its name and url, both required.
 */
package com.jalnerio.data.apis.user.model.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class IdentityDocument(
    @Json(name = "name") val name: String,
    @Json(name = "url") val url: String
)
