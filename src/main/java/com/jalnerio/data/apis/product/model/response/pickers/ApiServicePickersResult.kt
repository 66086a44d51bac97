/*
 * Wraps the list of picker groups that arrives under the JSON key "pickerGroups".
 */
package com.jalnerio.data.apis.product.model.response.pickers

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiServicePickersResult(

    @Json(name = "pickerGroups")
    val pickers: List<ApiServicePickersResultItem>,
)
