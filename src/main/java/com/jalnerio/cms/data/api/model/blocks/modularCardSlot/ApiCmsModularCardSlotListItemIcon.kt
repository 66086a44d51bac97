/*
 * Holds two required strings, read from the JSON keys icon and color, neither with a default.
 */
package com.jalnerio.cms.data.api.model.blocks.modularCardSlot

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class ApiCmsModularCardSlotListItemIcon(
    @Json(name = "icon") val icon: String,
    @Json(name = "color") val color: String,
)
