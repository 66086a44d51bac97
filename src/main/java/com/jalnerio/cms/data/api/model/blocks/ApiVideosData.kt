/*
 * Moshi model for a videos block: optional technical name and title, plus a required list of video
 * and thumbnail pairs.
 */
package com.jalnerio.cms.data.api.model.blocks

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiVideosData(
    @Json(name = "technicalName") val technicalName: String?,
    @Json(name = "title") val title: String?,
    @Json(name = "videos") val videos: List<ApiVideoAndThumbnail>
)
