/*
 * Holds a carousel's slides, read from the JSON array under "slides".
 */
package com.jalnerio.data.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CarouselData(
    @Json(name = "slides") val slides: List<ApiCarouselSlide>
)
