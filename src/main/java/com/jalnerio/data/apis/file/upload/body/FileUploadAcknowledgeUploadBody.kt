/*
 * Upload details in the acknowledgment: required handle and status strings, plus an optional
 * uploadInfo that may be null or absent.
 */
package com.jalnerio.data.apis.file.upload.body

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FileUploadAcknowledgeUploadBody(
    @Json(name = "handle") val handle: String,
    @Json(name = "status") val status: String,
    @Json(name = "uploadInfo") val uploadInfo: FileUploadAcknowledgeUploadInfoBody?,
)
