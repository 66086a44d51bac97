/*
 * Pairs a required text string with a required icon object, each read from the JSON key of its own
 * name.
 */
package com.jalnerio.cms.data.api.model.blocks.modularCardSlot

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class ApiCmsModularCardSlotListItemData(
    @Json(name = "text") val text: String,
    @Json(name = "icon") val icon: ApiCmsModularCardSlotListItemIcon,
)
