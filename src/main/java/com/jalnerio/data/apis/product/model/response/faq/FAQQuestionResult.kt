/*
 * Holds one FAQ entry's text and title, read from JSON keys of the same names.
 */
package com.jalnerio.data.apis.product.model.response.faq

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FAQQuestionResult(
    @Json(name = "text") val text: String,
    @Json(name = "title") val title: String,
)
