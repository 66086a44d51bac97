package com.jalnerio.cms.data.api.model.blocks.modularCardSlot

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import cmsslot.ApiCmsModularCardSlot

/**
 * The JSON key "props" maps onto data.
 */
@JsonClass(generateAdapter = true)
internal data class ApiCmsModularCardSlotListItem(
    @Json(name = "id") val id: String,
    @Json(name = "props") val data: ApiCmsModularCardSlotListItemData
) : ApiCmsModularCardSlot()
