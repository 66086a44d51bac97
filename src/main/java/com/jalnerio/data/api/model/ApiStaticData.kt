package com.jalnerio.data.api.model

import app.modular.EntryPoint
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * "kind" is required and must decode to an EntryPoint.
 */
@JsonClass(generateAdapter = true)
data class ApiStaticData(
    @Json(name = "kind") val kind: EntryPoint
)
