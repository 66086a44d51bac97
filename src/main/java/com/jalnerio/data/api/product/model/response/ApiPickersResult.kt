/*
 * Wraps the response's top-level pickers list, whose key is required.
 */
package com.jalnerio.data.api.product.model.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiPickersResult(
    @Json(name = "pickers")
    val pickers: List<ApiPickersResultItem>
)
