/*
 * Image with a required src string and an optional srcMobile string that may be absent or null.
 */
package com.jalnerio.cms.data.api.model.common

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class ApiCmsImageOptimized(
    @Json(name = "src") val src: String,
    @Json(name = "srcMobile") val srcMobile: String?
)
