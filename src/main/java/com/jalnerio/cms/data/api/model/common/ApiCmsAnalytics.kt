/*
 * Holds the single required string id read from an analytics JSON object.
 */
package com.jalnerio.cms.data.api.model.common

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiCmsAnalytics(
    @Json(name = "id") val id: String,
)
