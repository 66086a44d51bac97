/*
 * Call-to-action with a display label and a target uri, both required strings in the JSON.
 */
package com.jalnerio.cms.data.api.model.common

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiCmsCta(
    @Json(name = "label") val label: String,
    @Json(name = "uri") val uri: String
)
