/*
 * Acknowledgment request body: a single required upload object holding the upload details.
 */
package com.jalnerio.data.apis.file.upload.body

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FileUploadAcknowledgeBody(
    @Json(name = "upload") val upload: FileUploadAcknowledgeUploadBody,
)
