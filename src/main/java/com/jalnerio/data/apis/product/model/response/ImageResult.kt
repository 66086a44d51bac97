/*
 * Image entry with a required url and an optional description that defaults to an empty string.
 */
package com.jalnerio.data.apis.product.model.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ImageResult(
    @Json(name = "url") val url: String,
    @Json(name = "description") val description: String? = ""
)
