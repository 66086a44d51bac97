/*
 * Holds one paragraph of excluded-accessories text: icon, title and body text, each nullable,
 * defaulting to OTHER, empty and empty.
 */
package com.jalnerio.data.apis.product.model.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import app.device3.IconKind

@JsonClass(generateAdapter = true)
data class ApiExcludedAccessoriesParagraph(
    @Json(name = "icon")
    val icon: IconKind? = IconKind.OTHER,
    @Json(name = "title")
    val title: String? = "",
    @Json(name = "text")
    val text: String? = ""
)
