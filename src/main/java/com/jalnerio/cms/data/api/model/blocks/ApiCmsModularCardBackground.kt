/*
 * Models a card background with an optional theme string, an optional mode and an optional
 * optimized image; the adapter leaves each field null when its JSON key is absent.
 */
package com.jalnerio.cms.data.api.model.blocks

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import background.ApiCmsModularCardBackgroundMode

import com.jalnerio.cms.data.api.model.common.ApiCmsImageOptimized

@JsonClass(generateAdapter = true)
internal data class ApiCmsModularCardBackground(
    @Json(name = "theme") val theme: String?,
    @Json(name = "mode") val mode: ApiCmsModularCardBackgroundMode?,
    @Json(name = "image") val image: ApiCmsImageOptimized?,
)
