/*
 * Groups coverages under an optional label; the coverages list is declared non-null, unlike the
 * label.
 */
package com.jalnerio.data.apis.user.model.response.orderlines

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CoveragesResponse(
    @Json(name = "label") val label: String?,
    @Json(name = "coverages") val coverages: List<CoverageResponse>,
)
