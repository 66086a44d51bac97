package com.jalnerio.cms.data.api.model.blocks

import com.jalnerio.cms.data.api.model.common.ApiCmsImage
import moshi.Json
import moshi.JsonClass

/**
 * Both fields are nullable, and the thumbnail is read from the "image" key.
 */
@JsonClass(generateAdapter = true)
data class ApiVideoAndThumbnail(
    @Json(name = "video") val video: ApiVideo?,
    @Json(name = "image") val thumbnail: ApiCmsImage?
)
