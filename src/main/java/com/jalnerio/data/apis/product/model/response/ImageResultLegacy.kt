/*
 * Image entry in which both the url and the alt text are required strings.
 */
package com.jalnerio.data.apis.product.model.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ImageResultLegacy(
    @Json(name = "url") val url: String,
    @Json(name = "alt") val alt: String
)
