/*
 * Moshi model holding a content id, name and block list, read from the JSON keys id, name and
 * blocks.
 */
package com.jalnerio.cms.data.api.model

import app.modular.ApiCmsBlock
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class ApiCmsResponse(
    @Json(name = "id") val contentId: String,
    @Json(name = "name") val contentName: String,
    @Json(name = "blocks") val blocks: List<ApiCmsBlock>,
)
