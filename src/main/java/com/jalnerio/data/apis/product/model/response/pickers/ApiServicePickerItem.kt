/*
 * Service picker entry in which the JSON keys "selected" and "available" map to isSelected and
 * isAvailable, and trackingValue falls back to "" when absent.
 */
package com.jalnerio.data.apis.product.model.response.pickers

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class ApiServicePickerItem(
    @Json(name = "selected") val isSelected: Boolean,
    @Json(name = "label") val label: String,
    @Json(name = "productId") val productId: String,
    @Json(name = "available") val isAvailable: Boolean,
    @Json(name = "operation") val operation: ApiServicePickerOperation,
    @Json(name = "trackingValue") val trackingValue: String = "",
)
