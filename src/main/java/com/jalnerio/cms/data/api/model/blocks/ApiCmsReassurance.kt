/*
 * A block with a required id string and, under the JSON key props, an ApiReassuranceData payload.
 */
package com.jalnerio.cms.data.api.model.blocks

import app.modular.ApiCmsBlock
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class ApiCmsReassurance(
    @Json(name = "id") val id: String,
    @Json(name = "props") val data: ApiReassuranceData,
) : ApiCmsBlock()
