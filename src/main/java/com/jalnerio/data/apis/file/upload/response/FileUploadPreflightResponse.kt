/*
 * Top-level preflight reply that wraps its required payload under the "data" key.
 */
package com.jalnerio.data.apis.file.upload.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FileUploadPreflightResponse(
    @Json(name = "data") val data: FileUploadDataResponse
)
