/*
 * Models the excluded-accessories JSON object: a title that falls back to an empty string when
 * absent, a required image, and a paragraph list that defaults to empty.
 */
package com.jalnerio.data.api.product.model.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.jalnerio.data.api.common.entities.ApiImage

@JsonClass(generateAdapter = true)
data class ApiExcludedAccessories(
    @Json(name = "title")
    val title: String? = "",

    @Json(name = "image")
    val image: ApiImage,

    @Json(name = "paragraphs")
    val paragraphs: List<ApiExcludedAccessoriesParagraph> = emptyList(),
)
