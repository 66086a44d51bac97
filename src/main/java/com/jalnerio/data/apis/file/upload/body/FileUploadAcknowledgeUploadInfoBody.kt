package com.jalnerio.data.apis.file.upload.body

import moshi.Json
import moshi.JsonClass

/**
 * Carries header name/value pairs; the map itself is required, but an empty map is valid.
 */
@JsonClass(generateAdapter = true)
internal data class FileUploadAcknowledgeUploadInfoBody(
    @Json(name = "headers") val headers: Map<String, String>,
)
