/*
 * Maps the JSON keys image, link and rounded onto a required ApiCmsImageOptimized, a nullable
 * ApiCmsLink and a flag that is false when its key is absent.
 */
package com.jalnerio.cms.data.api.model.blocks.modularCardSlot

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import com.jalnerio.cms.data.api.model.blocks.ApiCmsLink
import com.jalnerio.cms.data.api.model.common.ApiCmsImageOptimized

@JsonClass(generateAdapter = true)
internal data class ApiCmsModularCardSlotImageData(
    @Json(name = "image") val image: ApiCmsImageOptimized,
    @Json(name = "link") val link: ApiCmsLink?,
    @Json(name = "rounded") val rounded: Boolean = false,
)
