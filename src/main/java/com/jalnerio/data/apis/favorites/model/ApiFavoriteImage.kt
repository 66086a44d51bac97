/*
 * Holds one favorite image as a required url and alt text string.
 */
package com.jalnerio.data.apis.favorites.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiFavoriteImage(
    @Json(name = "url")
    val url: String,
    @Json(name = "alt")
    val alt: String
)
