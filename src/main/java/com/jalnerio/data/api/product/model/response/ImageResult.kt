/*
 * Holds one image's url and alt text, both as non-null strings.
 */
package com.jalnerio.data.api.product.model.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ImageResult(
    @Json(name = "url")
    val url: String,

    @Json(name = "alt")
    val alt: String
)
