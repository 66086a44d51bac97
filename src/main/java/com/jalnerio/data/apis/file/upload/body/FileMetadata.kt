/*
 * Describes the file sent in an upload pre-flight request, mapping each property to a snake_case
 * JSON key; only the MIME type and service context may be null.
 */
package com.jalnerio.data.apis.file.upload.body

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FileMetadata(
    @Json(name = "original_filename") val originalFilename: String,
    @Json(name = "original_filesize") val originalFilesize: Int,
    @Json(name = "original_mimetype") val originalMimetype: String?,
    @Json(name = "rule_name") val ruleName: String,
    @Json(name = "service_ctx") val serviceContext: Map<String, String>?,
)
