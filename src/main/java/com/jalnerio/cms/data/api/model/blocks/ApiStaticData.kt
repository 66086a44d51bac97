/*
 * Carries one required EntryPoint, read from the JSON key "kind", with no default.
 */
package com.jalnerio.cms.data.api.model.blocks

import app.modular.EntryPoint
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class ApiStaticData(
    @Json(name = "kind") val kind: EntryPoint,
)
