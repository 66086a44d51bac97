/*
 * Holds the required "type" string; parsing fails if it is absent or null.
 */
package com.jalnerio.cms.data.api.model.blocks.modularCardSlot

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NodeMarksResponse(@Json(name = "type") val type: String)
