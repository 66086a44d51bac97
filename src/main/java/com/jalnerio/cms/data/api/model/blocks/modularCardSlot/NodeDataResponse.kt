/*
 * Holds an optional "uri" string; a missing or null value becomes null.
 */
package com.jalnerio.cms.data.api.model.blocks.modularCardSlot

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NodeDataResponse(@Json(name = "uri") val uri: String?)
