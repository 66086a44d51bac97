/*
 * A block with a required id string and, stored from the JSON key props, a RecommendationData
 * payload.
 */
package com.jalnerio.cms.data.api.model.blocks

import app.modular.ApiCmsBlock
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class ApiCmsRecommendations(
    @Json(name = "id") val id: String,
    @Json(name = "props") val data: RecommendationData,
) : ApiCmsBlock()
