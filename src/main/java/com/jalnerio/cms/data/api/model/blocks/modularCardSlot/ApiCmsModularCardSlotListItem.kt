package com.jalnerio.cms.data.api.model.blocks.modularCardSlot

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import cms.ApiCmsModularCardSlot

/**
 * The JSON key "props" maps onto data; id overrides the base slot's id.
 */
@JsonClass(generateAdapter = true)
internal data class ApiCmsModularCardSlotListItem(
    @Json(name = "id") override val id: String,
    @Json(name = "props") val data: ApiCmsModularCardSlotListItemData
) : ApiCmsModularCardSlot()
