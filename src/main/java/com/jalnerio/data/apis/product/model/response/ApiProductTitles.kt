/*
 * Holds a product title as two required strings, read from the JSON keys raw and default.
 */
package com.jalnerio.data.apis.product.model.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiProductTitles(
    @Json(name = "raw")
    val raw: String,
    @Json(name = "default")
    val default: String,
)
