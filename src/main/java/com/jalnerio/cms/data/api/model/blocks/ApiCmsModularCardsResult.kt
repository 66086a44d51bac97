/*
 * A block subtype with a required id, whose JSON key props maps onto the data property.
 */
package com.jalnerio.cms.data.api.model.blocks

import app.modular.ApiCmsBlock
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class ApiCmsModularCardsResult(
    @Json(name = "id") val id: String,
    @Json(name = "props") val data: ApiCmsModularCards,
) : ApiCmsBlock()
