/*
 * Pre-flight request body: the file's metadata nested under a required upload key.
 */
package com.jalnerio.data.apis.file.upload.body

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FileUploadPreflightBody(
    @Json(name = "upload") val upload: FileMetadata,
)
