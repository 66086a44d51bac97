package com.jalnerio.data.apis.file.upload.body

import moshi.Json
import moshi.JsonClass

/**
 * Wraps the acknowledged upload under the single "upload" key.
 */
@JsonClass(generateAdapter = true)
internal data class FileUploadAcknowledgeBody(
    @Json(name = "upload") val upload: FileUploadAcknowledgeUploadBody,
)
