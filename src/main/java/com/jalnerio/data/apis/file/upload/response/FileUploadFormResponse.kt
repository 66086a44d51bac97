/*
 * Holds the upload form returned by preflight, made of a string-to-string field map and a URL.
 */
package com.jalnerio.data.apis.file.upload.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FileUploadFormResponse(
    @Json(name = "fields") val fields: Map<String, String>,
    @Json(name = "url") val url: String
)
