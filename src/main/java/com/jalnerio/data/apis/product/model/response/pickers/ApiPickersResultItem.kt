/*
 * One picker group: id, label and items are required, while trackingId becomes "" only when its
 * key is absent.
 */
package com.jalnerio.data.apis.product.model.response.pickers

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class ApiPickersResultItem(
    @Json(name = "id") val id: String,
    @Json(name = "trackingId") val trackingId: String? = "",
    @Json(name = "label") val label: String,
    @Json(name = "items") val items: List<ApiPickerItem>,
)
