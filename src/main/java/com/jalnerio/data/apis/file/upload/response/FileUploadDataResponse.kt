package com.jalnerio.data.apis.file.upload.response

import KP.j_2
import KP.o_2

/**
 * Adapter generation is turned on, so the JSON keys come from the name annotations.
 */
@o_2(generateAdapter = true)
data class FileUploadDataResponse(
    @j_2(name = "form") val form: FileUploadFormResponse,
    @j_2(name = "handle") val handle: String
)
