/*
 * Holds one paragraph of the excluded-accessories content: a required icon plus optional title and
 * text, which default to empty strings when absent.
 */
package com.jalnerio.data.api.product.model.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import app.device3.IconKind

@JsonClass(generateAdapter = true)
data class ApiExcludedAccessoriesParagraph(
    @Json(name = "icon")
    val icon: IconKind,

    @Json(name = "title")
    val title: String? = "",

    @Json(name = "text")
    val text: String? = "",
)
