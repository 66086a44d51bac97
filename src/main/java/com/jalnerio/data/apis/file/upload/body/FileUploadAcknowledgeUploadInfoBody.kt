/*
 * Upload information for the acknowledgment: a required map of string header names to values.
 */
package com.jalnerio.data.apis.file.upload.body

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FileUploadAcknowledgeUploadInfoBody(
    @Json(name = "headers") val headers: Map<String, String>,
)
