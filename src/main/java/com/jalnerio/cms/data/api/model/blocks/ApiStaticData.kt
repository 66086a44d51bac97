package com.jalnerio.cms.data.api.model.blocks

import app.modular.EntryPoint
import moshi.Json
import moshi.JsonClass

/**
 * kind is required and non-null, with no default.
 */
@JsonClass(generateAdapter = true)
public data class ApiStaticData(
    @Json(name = "kind") val kind: EntryPoint,
)
