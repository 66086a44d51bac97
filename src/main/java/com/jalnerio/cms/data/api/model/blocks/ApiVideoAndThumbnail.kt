/*
 * Moshi model pairing an optional video with an optional thumbnail, which is read from the JSON
 * key "image".
 */
package com.jalnerio.cms.data.api.model.blocks

import com.jalnerio.cms.data.api.model.common.ApiCmsImage
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiVideoAndThumbnail(
    @Json(name = "video") val video: ApiVideo?,
    @Json(name = "image") val thumbnail: ApiCmsImage?
)
