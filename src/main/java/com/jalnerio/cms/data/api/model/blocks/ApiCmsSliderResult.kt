/*
 * Carries one slider block as an ApiCmsBlock: its id, and the JSON props object exposed as data.
 */
package com.jalnerio.cms.data.api.model.blocks

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import app.modular.ApiCmsBlock

@JsonClass(generateAdapter = true)
data class ApiCmsSliderResult(
    @Json(name = "id")
    val id: String,
    @Json(name = "props")
    val data: ApiSliderData,
) : ApiCmsBlock()
