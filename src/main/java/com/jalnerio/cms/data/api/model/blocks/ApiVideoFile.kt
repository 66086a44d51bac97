/*
 * Moshi model for a JSON object with one required, non-null "url" string.
 */
package com.jalnerio.cms.data.api.model.blocks

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiVideoFile(
    @Json(name = "url") val url: String
)
