package com.jalnerio.data.api.model.common

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A call to action of a cms block: its label and the uri it opens.
 */
@JsonClass(generateAdapter = true)
data class ApiCmsCta(
    @Json(name = "label") val label: String,
    @Json(name = "uri") val uri: String,
)
