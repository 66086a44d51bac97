/*
 * Models a highlight block from JSON: a required id and a required props object exposed as data.
 */
package com.jalnerio.cms.data.api.model.blocks

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import app.modular.ApiCmsBlock

@JsonClass(generateAdapter = true)
data class ApiCmsHighlightResult(
    @Json(name = "id") val id: String,
    @Json(name = "props") val data: HighlightData,
) : ApiCmsBlock()
