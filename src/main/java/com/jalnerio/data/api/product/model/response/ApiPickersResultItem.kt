/*
 * Describes one picker with its id, label and ApiPickerItem options. trackingId defaults to an
 * empty string only when its key is absent.
 */
package com.jalnerio.data.api.product.model.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiPickersResultItem(
    @Json(name = "id")
    val id: String,
    @Json(name = "trackingId")
    val trackingId: String? = "",
    @Json(name = "label")
    val label: String,
    @Json(name = "items")
    val items: List<ApiPickerItem>
)
