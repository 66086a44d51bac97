/*
 * Holds a slider's heading, read from JSON "title", and its ordered slides.
 */
package com.jalnerio.data.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiSliderData(
    @Json(name = "title") val headerTitle: String,
    @Json(name = "slides") val slides: List<ApiCmsSlide>
)
