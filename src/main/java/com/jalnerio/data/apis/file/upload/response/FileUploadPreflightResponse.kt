package com.jalnerio.data.apis.file.upload.response

import KP.j_2
import KP.o_2

/**
 * Adapter generation is turned on, and the single "data" key is required.
 */
@o_2(generateAdapter = true)
data class FileUploadPreflightResponse(
    @j_2(name = "data") val data: FileUploadDataResponse
)
