package com.jalnerio.data.apis.file.upload.body

import moshi.Json
import moshi.JsonClass

/**
 * The preflight request nests the file metadata under the "upload" key.
 */
@JsonClass(generateAdapter = true)
internal data class FileUploadPreflightBody(
    @Json(name = "upload") val upload: FileMetadata,
)
