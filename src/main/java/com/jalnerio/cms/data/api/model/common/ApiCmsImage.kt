/*
 * Image reference carrying one required url string from the JSON.
 */
package com.jalnerio.cms.data.api.model.common

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiCmsImage(
    @Json(name = "url") val url: String,
)
