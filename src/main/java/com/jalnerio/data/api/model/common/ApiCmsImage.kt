/*
 * Holds the one required string read from the JSON key "url".
 */
package com.jalnerio.data.api.model.common

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiCmsImage(
    @Json(name = "url") val url: String,
)
