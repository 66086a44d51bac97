/*
 * Holds one excluded-accessories block read from JSON: an optional title defaulting to empty, a
 * required image kind, and a paragraph list defaulting to empty.
 */
package com.jalnerio.data.apis.product.model.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import app.device3.DeviceKind

@JsonClass(generateAdapter = true)
data class ApiExcludedAccessories(
    @Json(name = "title")
    val title: String? = "",
    @Json(name = "image")
    val image: DeviceKind,
    @Json(name = "paragraphs")
    val paragraphs: List<ApiExcludedAccessoriesParagraph> = emptyList()
)
