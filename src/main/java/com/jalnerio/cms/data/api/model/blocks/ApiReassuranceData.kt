/*
 * Describes one reassurance section: an optional name and theme, a background flag, a mobile
 * column count and its blocks. Defaults apply when the JSON omits a field.
 */
package com.jalnerio.cms.data.api.model.blocks

import app.modular.ColorVariant
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class ApiReassuranceData(
    @Json(name = "technicalName") val technicalName: String?,

    @Json(name = "theme") val theme: ColorVariant?,

    @Json(name = "hasBackground") val hasBackground: Boolean = true,

    @Json(name = "mobileScreenCols") val mobileScreenCols: Int = 1,

    @Json(name = "blocks") val blocks: List<ApiReassuranceBlock> = emptyList(),
)
