/*
 * Top-level picker response holding the list read from the JSON key "pickerGroups".
 */
package com.jalnerio.data.apis.product.model.response.pickers

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class ApiPickersResult(
    @Json(name = "pickerGroups") val pickers: List<ApiPickersResultItem>
)
