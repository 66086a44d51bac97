/*
 * Top-level response holding the required list of picker groups, each an
 * ApiPickersResultItemLegacy.
 */
package com.jalnerio.data.apis.product.model.response.pickers.legacy

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiPickersResultLegacy(
    @param:Json(name = "pickers") val pickers: List<ApiPickersResultItemLegacy>,
)
