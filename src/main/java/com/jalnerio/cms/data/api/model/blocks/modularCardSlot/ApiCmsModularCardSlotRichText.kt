/*
 * A modular card slot that holds rich text, read from the JSON keys "id" and "props", both
 * required.
 */
package com.jalnerio.cms.data.api.model.blocks.modularCardSlot

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import cmsslot.ApiCmsModularCardSlot

@JsonClass(generateAdapter = true)
internal data class ApiCmsModularCardSlotRichText(
    @Json(name = "id") val id: String,
    @Json(name = "props") val data: ApiCMSRichText
) : ApiCmsModularCardSlot()
