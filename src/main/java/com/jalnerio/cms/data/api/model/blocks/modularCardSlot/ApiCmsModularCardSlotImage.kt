/*
 * A modular card slot of the image kind, pairing an id with the JSON "props" object exposed as
 * data.
 */
package com.jalnerio.cms.data.api.model.blocks.modularCardSlot

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import cmsslot.ApiCmsModularCardSlot

@JsonClass(generateAdapter = true)
internal data class ApiCmsModularCardSlotImage(
    @Json(name = "id") val id: String,
    @Json(name = "props") val data: ApiCmsModularCardSlotImageData
) : ApiCmsModularCardSlot()
