/*
 * Holds a recommendation widget's title, subtitle, ID and optional maximum count; the JSON key
 * subTitle maps to subtitle.
 */
package com.jalnerio.data.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RecommendationData(
    @Json(name = "subTitle") val subtitle: String,
    @Json(name = "title") val title: String,
    @Json(name = "widgetID") val widgetID: String,
    @Json(name = "maxCount") val maxCount: Int?,
)
