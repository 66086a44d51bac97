/*
 * Holds the one required string read from the JSON key "id".
 */
package com.jalnerio.data.api.model.common

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiCmsAnalytics(
    @Json(name = "id") val id: String,
)
