/*
 * Holds the preflight "data" payload, made of an upload form and a handle string, both required.
 */
package com.jalnerio.data.apis.file.upload.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FileUploadDataResponse(
    @Json(name = "form") val form: FileUploadFormResponse,
    @Json(name = "handle") val handle: String
)
