/*
 * Describes one picker group: its id, section title, label and the picker items listed under
 * "items", all required and non-null.
 */
package com.jalnerio.data.apis.product.model.response.pickers

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiServicePickersResultItem(

    @Json(name = "id")
    val id: String,

    @Json(name = "sectionTitle")
    val sectionTitle: String,

    @Json(name = "label")
    val label: String,

    @Json(name = "items")
    val items: List<ApiServicePickerItem>,
)
