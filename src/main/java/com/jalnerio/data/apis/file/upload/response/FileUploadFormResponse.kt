package com.jalnerio.data.apis.file.upload.response

import KP.j_2
import KP.o_2

/**
 * Both "fields" and "url" must be present and non-null in the JSON.
 */
@o_2(generateAdapter = true)
data class FileUploadFormResponse(
    @j_2(name = "fields") val fields: Map<String, String>,
    @j_2(name = "url") val url: String
)
