/*
 * Pairs a required title with a required ApiVideoFile, read from the JSON keys "title" and "file".
 */
package com.jalnerio.cms.data.api.model.blocks

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class ApiVideo(
    @Json(name = "title") val title: String,

    @Json(name = "file") val file: ApiVideoFile,
)
