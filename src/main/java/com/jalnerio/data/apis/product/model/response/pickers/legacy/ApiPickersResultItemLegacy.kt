/*
 * Moshi-mapped picker group with a required id, label and list of entries; trackingId is optional
 * and defaulted when its key is absent.
 */
package com.jalnerio.data.apis.product.model.response.pickers.legacy

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiPickersResultItemLegacy(
    @param:Json(name = "id") val id: String,
    @param:Json(name = "trackingId") val trackingId: String? = "",
    @param:Json(name = "label") val label: String,
    @param:Json(name = "items") val items: List<ApiPickerItemLegacy>,
)
